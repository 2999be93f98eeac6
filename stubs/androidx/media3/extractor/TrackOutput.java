// Stand-in for media3 TrackOutput: receives a track's format.
package androidx.media3.extractor;

import androidx.media3.common.Format;

public interface TrackOutput {
    void format(Format format);
}
