// Stand-in for androidx core's InputContentInfoCompat implementation interface.
package inputmethod;

import android.content.ClipDescription;
import android.net.Uri;

public interface ContentInfoImpl {
    ClipDescription a();

    Object e();

    Uri g();

    void i();

    Uri j();
}
