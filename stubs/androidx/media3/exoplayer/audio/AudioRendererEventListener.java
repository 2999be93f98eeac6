// Stand-in for media3 AudioRendererEventListener: the decoder-released event and its dispatcher.
package androidx.media3.exoplayer.audio;

public interface AudioRendererEventListener {
    default void onAudioDecoderReleased(String decoderName) {
    }

    final class EventDispatcher {
        public final AudioRendererEventListener listener;

        public EventDispatcher(AudioRendererEventListener listener) {
            this.listener = listener;
        }

        /**
         * Calls the listener at once, where media3 posts to the dispatcher's handler.
         */
        public static void l(EventDispatcher dispatcher, String decoderName) {
            if (dispatcher.listener != null) {
                dispatcher.listener.onAudioDecoderReleased(decoderName);
            }
        }
    }
}
