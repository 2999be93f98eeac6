// Stand-in for the Cast SDK's MediaInfo: content id and stream duration.
package com.google.android.gms.cast;

public class MediaInfo {
    private final String contentId;
    private final long streamDuration;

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
