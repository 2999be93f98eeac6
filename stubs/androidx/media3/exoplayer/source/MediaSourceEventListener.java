// Stand-in for media3 MediaSourceEventListener: the downstream-format callback and its dispatcher.
package androidx.media3.exoplayer.source;

public interface MediaSourceEventListener {
    default void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
    }

    class EventDispatcher {
        public final int windowIndex;

        public EventDispatcher(int windowIndex) {
            this.windowIndex = windowIndex;
        }

        public static void b(EventDispatcher dispatcher, MediaSourceEventListener listener,
                             MediaSource.MediaPeriodId periodId, MediaLoadData data) {
            // Calls the listener at once on this thread; media3 posts to the listener's handler.
            listener.onDownstreamFormatChanged(dispatcher.windowIndex, periodId, data);
        }
    }
}
