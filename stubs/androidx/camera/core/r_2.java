// Stand-in for CameraX's CameraSelector (obfuscated name): its filters.
package androidx.camera.core;

import java.util.LinkedHashSet;

public class r_2 {
    public final LinkedHashSet<Object> a;

    public r_2(LinkedHashSet filters) {
        this.a = new LinkedHashSet<Object>(filters);
    }
}
