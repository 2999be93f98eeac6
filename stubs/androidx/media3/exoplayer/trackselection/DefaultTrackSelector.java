// Stand-in for media3 DefaultTrackSelector: parameters and the track-info factory; no tracks to choose here.
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;

import java.util.ArrayList;
import java.util.List;

public class DefaultTrackSelector {
    public static class Parameters extends TrackSelectionParameters {
    }

    public abstract static class TrackInfo {
        public final int rendererIndex;
        public final TrackGroup trackGroup;

        protected TrackInfo(int rendererIndex, TrackGroup trackGroup) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
        }

        public interface Factory<T extends TrackInfo> {
            List<T> create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
        }
    }

    /** Video track infos; none without a decoder. */
    public static List<TrackInfo> a(Parameters parameters, int rendererIndex, TrackGroup group, int[] formatSupports) {
        return new ArrayList<>();
    }

    /** Text track infos; none without a decoder. */
    public static List<TrackInfo> b(Parameters parameters, String language, int rendererIndex, TrackGroup group, int[] formatSupports) {
        return new ArrayList<>();
    }

    /** Audio track infos; none without a decoder. */
    public static List<TrackInfo> d(Parameters parameters, int[] mixedMimeTypeSupports, int rendererIndex, TrackGroup group, int[] formatSupports) {
        return new ArrayList<>();
    }
}
