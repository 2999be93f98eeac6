// Stand-in for media3 ExoTrackSelection: a selection of tracks from one group.
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.TrackGroup;

public interface ExoTrackSelection {
    /** The group and the indices of the tracks in it that may be selected. */
    final class Definition {
        public final TrackGroup group;
        public final int[] tracks;
        public final int type;

        public Definition(TrackGroup group, int[] tracks, int type) {
            this.group = group;
            this.tracks = tracks;
            this.type = type;
        }
    }

    TrackGroup getTrackGroup();

    int length();

    /** Index in the group of the selected track. */
    int getIndexInTrackGroup(int index);

    int getSelectedIndex();
}
