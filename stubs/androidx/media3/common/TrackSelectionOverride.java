// Stand-in for media3 TrackSelectionOverride: chosen tracks of one group.
package androidx.media3.common;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class TrackSelectionOverride {
    public final TrackGroup mediaTrackGroup;
    public final List<Integer> trackIndices;

    /**
     * Indices are not checked against the group's length, unlike media3, which throws on one out
     * of range.
     */
    public TrackSelectionOverride(TrackGroup group, List<Integer> trackIndices) {
        this.mediaTrackGroup = group;
        this.trackIndices = trackIndices;
    }

    public Bundle toBundle() {
        Bundle b = new Bundle();
        b.putString("0", mediaTrackGroup.id);
        b.putInt("2", mediaTrackGroup.length);
        b.putIntegerArrayList("1", new ArrayList<>(trackIndices));
        return b;
    }

    public static TrackSelectionOverride fromBundle(Bundle bundle) {
        TrackGroup group = new TrackGroup(bundle.getString("0"), bundle.getInt("2"));
        List<Integer> indices = bundle.getIntegerArrayList("1");
        return new TrackSelectionOverride(group, indices != null ? indices : new ArrayList<>());
    }
}
