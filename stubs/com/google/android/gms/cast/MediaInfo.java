// Stand-in for the Cast SDK's MediaInfo: content id, stream duration, metadata and absolute start time.
package com.google.android.gms.cast;

public class MediaInfo {
    private final String contentId;
    private final long streamDuration;
    /** The media's metadata, or null. */
    public MediaMetadata metadata;
    /** Wall-clock start of a live stream in ms, -1 when unknown. */
    public long startAbsoluteTime = -1L;

    public MediaInfo(String contentId, long streamDuration) {
        this.contentId = contentId;
        this.streamDuration = streamDuration;
    }

    public String getContentId() {
        return contentId;
    }

    public long getStreamDuration() {
        return streamDuration;
    }
}
