// Stand-in for media3 RandomTrackSelection: picks one of the allowed tracks at random.
package androidx.media3.exoplayer.trackselection;

import androidx.media3.common.TrackGroup;

import java.util.Random;

public class RandomTrackSelection implements ExoTrackSelection {
    public static final class Factory {
        public final Random random;

        public Factory() {
            this(new Random());
        }

        public Factory(Random random) {
            this.random = random;
        }

        /** Builds the selection for one definition. */
        public static ExoTrackSelection a(Factory factory, ExoTrackSelection.Definition definition) {
            return new RandomTrackSelection(definition.group, definition.tracks, definition.type, factory.random);
        }
    }

    private final TrackGroup group;
    private final int[] tracks;
    public final int type;
    private final int selectedIndex;

    public RandomTrackSelection(TrackGroup group, int[] tracks, int type, Random random) {
        this.group = group;
        this.tracks = tracks.clone();
        this.type = type;
        // The index is drawn once here and never changes, while media3 draws again on each
        // selection update. An empty track list is accepted here, where media3 rejects it.
        this.selectedIndex = this.tracks.length == 0 ? 0 : random.nextInt(this.tracks.length);
    }

    @Override
    public TrackGroup getTrackGroup() {
        return group;
    }

    @Override
    public int length() {
        return tracks.length;
    }

    @Override
    public int getIndexInTrackGroup(int index) {
        return tracks[index];
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }
}
