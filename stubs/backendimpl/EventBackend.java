// Stand-in for Firebase datatransport's CCT backend: decorates events before they are stored (no changes here).
package backendimpl;

import backend.Backend;
import runtime.EventInternal;

public class EventBackend implements Backend {
    @Override
    public EventInternal decorate(EventInternal event) {
        return event;
    }
}
