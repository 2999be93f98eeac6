// Stand-in for the androidx emoji2 font-request metadata loader: only the members this app calls.
package androidx.emoji2.text;

import android.content.Context;

public class a0_2 {
    public final Context a;
    public final z_2 c;
    public final Object d = new Object();
    public com.google.android.gms.internal.measurement.h5_2 h;

    public a0_2(Context context, z_2 helper) {
        this.a = context;
        this.c = helper;
    }

    /** Fetches the emoji font from a font provider; none is installed here, so the fetch fails. */
    public app.fontprovider.FontLookupResult c() {
        throw new RuntimeException("fetchFonts failed: no font provider");
    }

    /** Releases the loader's resources after a load attempt. */
    public void b() {
        synchronized (d) {
            h = null;
        }
    }
}
