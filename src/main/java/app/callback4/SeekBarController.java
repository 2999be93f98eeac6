package app.callback4;

import com.google.android.gms.internal.cast.g0_2;

import java.util.HashSet;

import castui.RemotePlayback;

/**
 * Drives the Cast seek bar: the listeners refreshed while the user seeks, the relay that turns bar
 * progress into stream positions (DispatchCallback's progress maths), and the remote media client.
 */
public class SeekBarController {
    public final HashSet<g0_2> listeners = new HashSet<>();
    public final Relay relay;
    public RemotePlayback mediaClient;

    public SeekBarController(DispatchCallback progress) {
        this.relay = new Relay(progress);
    }

    public RemotePlayback getMediaClient() {
        return mediaClient;
    }

    /** Stream positions for the bar: progress 0 is the start offset; near the live edge a seek goes live. */
    public static final class Relay {
        public final DispatchCallback progress;

        public Relay(DispatchCallback progress) {
            this.progress = progress;
        }

        public long getApproximatePosition() {
            return progress.getStartTimeOffset();
        }

        public boolean canSeekTo(long position) {
            return progress.isNearLiveEdge(position);
        }
    }
}
