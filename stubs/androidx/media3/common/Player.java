// Stand-in for media3 Player: the nested listener and commands types the app names.
package androidx.media3.common;

/**
 * Unlike media3: no player methods, seven Listener callbacks, public Commands constructor and
 * flags.
 */
public interface Player {
    interface Listener {
        default void onRenderedFirstFrame() {
        }

        default void onTracksChanged(Tracks tracks) {
        }

        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
        }

        default void onEvents(Player player, FlagSet events) {
        }

        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        default void onTimelineChanged(Timeline timeline, int reason) {
        }

        default void onMediaItemTransition(MediaItem mediaItem, int reason) {
        }
    }

    final class Commands {
        public final FlagSet flags;

        public Commands(FlagSet flags) {
            this.flags = flags;
        }
    }
}
