// Stand-in for media3 Label: a track label in one language.
package androidx.media3.common;

import android.os.Bundle;

public final class Label {
    public final String language;
    public final String value;

    public Label(String language, String value) {
        // Stored as given; media3 normalizes the language code here.
        this.language = language;
        this.value = value;
    }

    public Bundle toBundle() {
        Bundle b = new Bundle();
        if (language != null) b.putString("0", language);
        b.putString("1", value);
        return b;
    }

    public static Label fromBundle(Bundle bundle) {
        return new Label(bundle.getString("0"), bundle.getString("1"));
    }
}
