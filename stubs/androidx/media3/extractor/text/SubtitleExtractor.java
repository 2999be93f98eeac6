// Stand-in for media3 SubtitleExtractor: collects the cues its parser hands back.
package androidx.media3.extractor.text;

import java.util.ArrayList;
import java.util.List;

public class SubtitleExtractor {
    public final List<CuesWithTiming> samples = new ArrayList<>();

    /** Parser output callback: keeps the cues, in arrival order. */
    public static void a(SubtitleExtractor extractor, CuesWithTiming cues) {
        extractor.samples.add(cues);
    }
}
