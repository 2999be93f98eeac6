// Stand-in for androidx core's ContentInfoCompat.BuilderCompatImpl (shrunk name), used below API 31:
// b the clip, c the source, d the link uri, e the extras; build() gives this payload itself.
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public final class g implements f_2 {
    public ClipData b;
    public int c;
    public Uri d;
    public Bundle e;

    public g() {
    }

    @Override
    public void c(Uri linkUri) {
        d = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        e = extras;
    }

    @Override
    public Object build() {
        return this;
    }
}
