// Stand-in for CameraX's StreamSpec (obfuscated name): the resolution a use case was bound with.
package androidx.camera.core;

import android.util.Size;

public class g {
    /** The resolution. */
    public final Size a;

    public g(Size a) {
        this.a = a;
    }
}
