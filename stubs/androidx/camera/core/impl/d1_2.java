// Stand-in for CameraX's OptionsBundle (obfuscated name): a read-only copy.
package androidx.camera.core.impl;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class d1_2 {
    public final Map<c_2, Object> options;

    public d1_2(Map<c_2, Object> options) {
        this.options = Collections.unmodifiableMap(new LinkedHashMap<>(options));
    }

    /** from */
    public static d1_2 r(y0_2 bundle) {
        return new d1_2(bundle.options);
    }
}
