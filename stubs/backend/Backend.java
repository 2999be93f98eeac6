// Stand-in for Firebase datatransport's TransportBackend.
package backend;

import runtime.EventInternal;

public interface Backend {
    EventInternal decorate(EventInternal event);
}
