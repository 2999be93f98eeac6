// Stand-in for the Firebase data-transport PersistedEvent as read back by the uploader.
package eventstore;

import events.EventInternal;

public final class EventRecord {
    public final long id;
    public final transport.TransportContext transportContext;
    public final EventInternal event;

    public EventRecord(long id, transport.TransportContext transportContext, EventInternal event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }
}
