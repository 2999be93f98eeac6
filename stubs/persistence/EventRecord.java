// Stand-in for the Firebase data-transport PersistedEvent: row id, transport context and event.
package persistence;

import events.EventInternal;
import events.TransportContext;

public final class EventRecord {
    public final long id;
    public final TransportContext transportContext;
    public final EventInternal event;

    public EventRecord(long id, TransportContext transportContext, EventInternal event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
