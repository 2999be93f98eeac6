// Stand-in for CameraX camera2's camcorder-profile provider interface (obfuscated e_2).
package androidx.camera.camera2.internal;

import android.media.CamcorderProfile;

public interface e_2 {
    CamcorderProfile a(int cameraId, int quality);

    boolean e(int cameraId, int quality);
}
