// Stand-in for CameraX's AutoValue TransformationInfo (obfuscated name): crop rect and rotation of a frame.
package androidx.camera.core;

import android.graphics.Rect;

public final class k_2 extends z1_2 {
    public final Rect cropRect;
    public final int rotationDegrees;

    /** Crop rect, rotation degrees, target rotation, camera-transform flag, sensor-to-buffer matrix. */
    public final Rect a;
    public final int b;
    public final int c;
    public final boolean d;
    public final android.graphics.Matrix e;

    public k_2(Rect cropRect, int rotationDegrees) {
        this(cropRect, rotationDegrees, -1, false, new android.graphics.Matrix());
    }

    public k_2(Rect cropRect, int rotationDegrees, int targetRotation, boolean hasCameraTransform,
               android.graphics.Matrix sensorToBuffer) {
        this.cropRect = cropRect;
        this.rotationDegrees = rotationDegrees;
        this.a = cropRect;
        this.b = rotationDegrees;
        this.c = targetRotation;
        this.d = hasCameraTransform;
        this.e = sensorToBuffer;
    }
}
