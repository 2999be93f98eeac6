// Stand-in for Firebase data-transport's Uploader: the event store and client metrics store it works on.
package scheduling;

public class ChannelEventWorker {
    public final Object eventStore;
    public final Object metricsStore;

    public ChannelEventWorker(Object eventStore, Object metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
