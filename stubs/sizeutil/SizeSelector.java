// Stand-in for the in-chat video camera's size helper: picks the camera size closest to a width and screen ratio.
package sizeutil;

import android.hardware.Camera;

import java.util.List;

public final class SizeSelector {
    private static final SizeSelector INSTANCE = new SizeSelector();

    public static SizeSelector getInstance() {
        return INSTANCE;
    }

    /**
     * The smallest size at least minWidth wide whose ratio (long side / short side) is within 0.2
     * of screenProp; failing that, the size whose ratio is closest.
     */
    public Camera.Size selectSize(List<Camera.Size> sizes, int minWidth, float screenProp) {
        Camera.Size best = null;
        Camera.Size closest = null;
        float closestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            float ratio = (float) Math.max(size.width, size.height) / Math.min(size.width, size.height);
            float diff = Math.abs(ratio - screenProp);
            if (diff < closestDiff) {
                closestDiff = diff;
                closest = size;
            }
            if (size.width >= minWidth && diff <= 0.2f && (best == null || size.width < best.width)) {
                best = size;
            }
        }
        return best != null ? best : closest;
    }
}
