// Stand-in for CameraX's MutableOptionsBundle (obfuscated name): options by id.
package androidx.camera.core.impl;

import java.util.LinkedHashMap;
import java.util.Map;

public class y0_2 {
    public final Map<c_2, Object> options = new LinkedHashMap<>();

    /** create */
    public static y0_2 s() {
        return new y0_2();
    }

    /** insertOption with priority */
    public void u(c_2 option, Config.OptionPriority priority, Object value) {
        options.put(option, value);
    }

    /** insertOption */
    public void v(c_2 option, Object value) {
        options.put(option, value);
    }
}
