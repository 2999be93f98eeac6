// Stand-in for CameraX's Quirks: a set of device/camera quirks looked up by class.
package quirks;

import androidx.camera.core.impl.Quirk;

import java.util.ArrayList;
import java.util.List;

public class QuirkSet {
    private final List<Quirk> quirks;

    public QuirkSet(List<? extends Quirk> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    /** The first quirk of the given class, or null. */
    public Quirk get(Class<?> type) {
        for (Quirk quirk : quirks) {
            if (quirk.getClass() == type) {
                return quirk;
            }
        }
        return null;
    }

    public boolean contains(Class<?> type) {
        return get(type) != null;
    }
}
