// Stand-in for media3 DefaultAudioSink: tells the listener an audio track was released.
package androidx.media3.exoplayer.audio;

public final class DefaultAudioSink implements AudioSink {
    public static void b(AudioSink.Listener listener, AudioSink.AudioTrackConfig config) {
        if (listener != null) {
            listener.onAudioTrackReleased(config);
        }
    }
}
