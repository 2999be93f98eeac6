// Stand-in for media3 CuesWithTiming: cues with their start time and duration.
package androidx.media3.extractor.text;

import java.util.List;

public final class CuesWithTiming {
    public final List<Object> cues;
    public final long startTimeUs;
    public final long durationUs;
    public final long endTimeUs;

    public CuesWithTiming(List<Object> cues, long startTimeUs, long durationUs) {
        this.cues = cues;
        this.startTimeUs = startTimeUs;
        this.durationUs = durationUs;
        this.endTimeUs = startTimeUs + durationUs;
    }
}
