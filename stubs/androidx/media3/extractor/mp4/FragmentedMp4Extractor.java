// Stand-in for media3 FragmentedMp4Extractor: the hook that may rewrite each parsed track.
package androidx.media3.extractor.mp4;

public class FragmentedMp4Extractor {
    /** Returns the track to use; the base extractor keeps it unchanged. */
    public Track modifyTrack(Track track) {
        return track;
    }
}
