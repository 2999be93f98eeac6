/*
 * Static helpers that each make one call on a platform builder: setters on
 * TrackChangeEvent.Builder for channel count, size, bitrate, MIME types and codec name, and
 * setters on ContentInfo.Builder for link URI, extras and flags. It also offers a
 * ContentInfo.Builder constructor, a cast to OutcomeReceiver and an empty method.
 */
package compat;

import android.content.ClipData;
import android.media.metrics.TrackChangeEvent;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;

public abstract class BuilderHelper {
    public static void setChannelCount(TrackChangeEvent.Builder builder, int i) {
        builder.setChannelCount(i);
    }

    /**
     * Maps to the builder's setWidth; setTrackHeight maps to setHeight in the same way.
     */
    public static void setTrackWidth(TrackChangeEvent.Builder builder, int i) {
        builder.setWidth(i);
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        // The clip and source go to the ContentInfo.Builder constructor unchanged.
        return new ContentInfo.Builder(clip, source);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setBitrate(TrackChangeEvent.Builder builder, int i) {
        builder.setBitrate(i);
    }

    public static void setContainerMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setContainerMimeType(str);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }

    public static OutcomeReceiver toOutcomeReceiver(Object obj) {
        // A plain cast, so any object that is not an OutcomeReceiver throws ClassCastException.
        return (OutcomeReceiver) obj;
    }

    public static void setFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static void setCodecName(TrackChangeEvent.Builder builder, String str) {
        builder.setCodecName(str);
    }

    public static void setSampleMimeType(TrackChangeEvent.Builder builder, String str) {
        builder.setSampleMimeType(str);
    }

    public static void setTrackHeight(TrackChangeEvent.Builder builder, int i) {
        builder.setHeight(i);
    }

    public static void noOp() {
    }
}
