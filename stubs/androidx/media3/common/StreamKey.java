// Stand-in for media3 StreamKey: period, group and stream index of one stream.
package androidx.media3.common;

import android.os.Bundle;

/**
 * Lacks media3's equals, hashCode and compareTo, so equal keys match only by identity.
 */
public final class StreamKey {
    public final int periodIndex;
    public final int groupIndex;
    public final int streamIndex;

    public StreamKey(int periodIndex, int groupIndex, int streamIndex) {
        this.periodIndex = periodIndex;
        this.groupIndex = groupIndex;
        this.streamIndex = streamIndex;
    }

    public Bundle toBundle() {
        Bundle b = new Bundle();
        b.putInt("0", periodIndex);
        b.putInt("1", groupIndex);
        b.putInt("2", streamIndex);
        return b;
    }

    public static StreamKey fromBundle(Bundle bundle) {
        return new StreamKey(bundle.getInt("0"), bundle.getInt("1"), bundle.getInt("2"));
    }
}
