// Stand-in for media3 MediaItem: only the nested subtitle configuration the app converts.
package androidx.media3.common;

import android.net.Uri;
import android.os.Bundle;

public final class MediaItem {
    public static final class SubtitleConfiguration {
        public final Uri uri;
        public final String mimeType;
        public final String language;

        /**
         * Keeps only uri, mime type and language, unlike media3's SubtitleConfiguration, which
         * also bundles label, flags and id.
         */
        public SubtitleConfiguration(Uri uri, String mimeType, String language) {
            this.uri = uri;
            this.mimeType = mimeType;
            this.language = language;
        }

        public Bundle toBundle() {
            Bundle b = new Bundle();
            b.putParcelable("0", uri);
            b.putString("1", mimeType);
            b.putString("2", language);
            return b;
        }

        public static SubtitleConfiguration fromBundle(Bundle bundle) {
            return new SubtitleConfiguration(bundle.getParcelable("0"), bundle.getString("1"), bundle.getString("2"));
        }
    }
}
