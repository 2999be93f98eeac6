// Stand-in for androidx core's ContentInfoCompat.BuilderCompat (shrunk name): c() = setLinkUri.
package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;

public interface f_2 {
    void c(Uri linkUri);

    void setExtras(Bundle extras);

    /** The built content payload, as handed to ViewCompat.performReceiveContent. */
    Object build();
}
