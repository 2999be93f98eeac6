// Stand-in for media3 Cue: one subtitle text.
package androidx.media3.common.text;

import android.os.Bundle;

public final class Cue {
    public final CharSequence text;

    public Cue(CharSequence text) {
        this.text = text;
    }

    /**
     * Keeps only the text, unlike media3's full cue.
     */
    public Bundle toBinderBasedBundle() {
        Bundle b = new Bundle();
        b.putCharSequence("0", text);
        return b;
    }

    public static Cue fromBundle(Bundle bundle) {
        return new Cue(bundle.getCharSequence("0"));
    }
}
