// Stand-in for media3 MediaParserChunkExtractor: a chunk extractor holding its track settings.
package androidx.media3.exoplayer.source.chunk;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.extractor.TrackOutput;

import java.util.List;

public final class MediaParserChunkExtractor implements ChunkExtractor {
    public final int primaryTrackType;
    public final Format format;
    public final List closedCaptionFormats;
    public final PlayerId playerId;

    /**
     * Only stores its arguments; media3's constructor also creates a platform MediaParser.
     */
    public MediaParserChunkExtractor(int primaryTrackType, Format format, List closedCaptionFormats, PlayerId playerId) {
        this.primaryTrackType = primaryTrackType;
        this.format = format;
        this.closedCaptionFormats = closedCaptionFormats;
        this.playerId = playerId;
    }

    /** The factory: text formats get no chunk extractor. */
    public static ChunkExtractor a(int primaryTrackType, Format format, boolean enableEventMessageTrack,
            List closedCaptionFormats, TrackOutput output, PlayerId playerId) {
        // Tests sampleMimeType for text; media3 tests the container MIME type.
        if (format.sampleMimeType != null && format.sampleMimeType.startsWith("text/")) {
            return null;
        }
        return new MediaParserChunkExtractor(primaryTrackType, format, closedCaptionFormats, playerId);
    }
}
