// Stand-in for ZXing's detector MathUtils distance helper (delegates to zxing core).
package app.bridge;

import com.google.zxing.common.detector.MathUtils;

public final class GeometryUtils {
    private GeometryUtils() {
    }

    public static float distance(int aX, int aY, int bX, int bY) {
        return MathUtils.distance(aX, aY, bX, bY);
    }

    public static float distance(float aX, float aY, float bX, float bY) {
        return MathUtils.distance(aX, aY, bX, bY);
    }
}
