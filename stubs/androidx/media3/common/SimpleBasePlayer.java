// Stand-in for media3 SimpleBasePlayer: pending operations and listener notification helpers.
package androidx.media3.common;

import com.google.common.util.concurrent.q0_2;

import java.util.HashSet;
import java.util.Set;

public abstract class SimpleBasePlayer implements Player {
    /** Operations whose futures have not completed yet. */
    public final Set<q0_2> pendingOperations = new HashSet<>();

    /** A pending operation finished: it is no longer pending. */
    public static void p(SimpleBasePlayer player, q0_2 future) {
        player.pendingOperations.remove(future);
    }

    public static void d(Tracks tracks, Player.Listener listener) {
        listener.onTracksChanged(tracks);
    }

    public static void F(MediaMetadata metadata, Player.Listener listener) {
        listener.onMediaMetadataChanged(metadata);
    }

    public static void s(SimpleBasePlayer player, Player.Listener listener, FlagSet flags) {
        listener.onEvents(player, flags);
    }
}
