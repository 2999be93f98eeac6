// Stand-in for media3 TrackSelectionUtil: the adaptive-selection factory callback.
package androidx.media3.exoplayer.trackselection;

public final class TrackSelectionUtil {
    private TrackSelectionUtil() {
    }

    public interface AdaptiveTrackSelectionFactory {
        ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition);
    }
}
