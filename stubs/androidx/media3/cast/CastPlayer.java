// Stand-in for media3 CastPlayer: the listener notifications it sends.
package androidx.media3.cast;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

public class CastPlayer {
    /** Playback parameters changed. */
    public static void r(PlaybackParameters parameters, Player.Listener listener) {
        listener.onPlaybackParametersChanged(parameters);
    }

    /** Timeline changed because the playlist changed. */
    public static void n(Timeline timeline, Player.Listener listener) {
        listener.onTimelineChanged(timeline, 0);
    }

    /** The current item changed. */
    public static void d(MediaItem item, Player.Listener listener) {
        listener.onMediaItemTransition(item, 0);
    }
}
