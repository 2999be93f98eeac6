// Stand-in for the androidx emoji2 MetadataRepo: only the members this app calls.
package androidx.emoji2.text;

import android.graphics.Typeface;

public final class e0_2 {
    public final Typeface a;
    public final Object b;

    public e0_2(Typeface typeface, Object metadata) {
        this.a = typeface;
        this.b = metadata;
    }
}
