// Stand-in for media3 Tracks: a list of track groups.
package androidx.media3.common;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class Tracks {
    public static final class Group {
        public final TrackGroup mediaTrackGroup;

        public Group(TrackGroup group) {
            this.mediaTrackGroup = group;
        }

        /**
         * Keeps only id and length, dropping media3's per-track support and selection flags.
         */
        public Bundle toBundle() {
            Bundle b = new Bundle();
            b.putString("id", mediaTrackGroup.id);
            b.putInt("length", mediaTrackGroup.length);
            return b;
        }

        public static Group fromBundle(Bundle bundle) {
            return new Group(new TrackGroup(bundle.getString("id"), bundle.getInt("length")));
        }
    }

    public final List<Group> groups = new ArrayList<>();
}
