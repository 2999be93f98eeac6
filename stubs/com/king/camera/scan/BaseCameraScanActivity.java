// Stand-in for the camera-scan base activity: plain stand-in, there is no camera. A scan screen is the
// caller (app.request.Request2) of the scan-result request it starts.
package com.king.camera.scan;

import androidx.appcompat.app.AppCompatActivity;

public class BaseCameraScanActivity extends AppCompatActivity implements app.request.Request2 {
    /** Scan state: h tells whether frames are being analysed. */
    public static class ScanState {
        public boolean h;
    }

    public final ScanState c = new ScanState();

    /** Whether the torch is on (there is no camera: only the state). */
    public boolean torchOn;

    /** The flashlight button: toggles the torch. */
    public void G() {
        torchOn = !torchOn;
    }
}
