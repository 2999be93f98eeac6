// Stand-in for media3 CueGroup: cues and their time.
package androidx.media3.common.text;

import java.util.List;

public final class CueGroup {
    public final List<Object> cues;
    public final long presentationTimeUs;

    public CueGroup(List<Object> cues, long presentationTimeUs) {
        this.cues = cues;
        this.presentationTimeUs = presentationTimeUs;
    }
}
