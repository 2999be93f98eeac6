// Stand-in for media3 Format: the id and mime type of a media track.
package androidx.media3.common;

import android.os.Bundle;

public final class Format {
    public final String id;
    public final String sampleMimeType;
    public final int bitrate;

    public Format(String id, String sampleMimeType, int bitrate) {
        this.id = id;
        this.sampleMimeType = sampleMimeType;
        this.bitrate = bitrate;
    }

    /**
     * Bundles only three of the many fields that media3's Format bundles.
     */
    public Bundle toBundle() {
        Bundle b = new Bundle();
        b.putString("0", id);
        b.putString("12", sampleMimeType);
        b.putInt("5", bitrate);
        return b;
    }

    public static Format fromBundle(Bundle bundle) {
        return new Format(bundle.getString("0"), bundle.getString("12"), bundle.getInt("5", -1));
    }
}
