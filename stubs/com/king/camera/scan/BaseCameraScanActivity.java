// Stand-in for the camera-scan base activity: plain stand-in, there is no camera.
package com.king.camera.scan;

import androidx.appcompat.app.AppCompatActivity;

public class BaseCameraScanActivity extends AppCompatActivity {
    /** Scan state: h tells whether frames are being analysed. */
    public static class ScanState {
        public boolean h;
    }

    public final ScanState c = new ScanState();

    /** Resumes analysing frames. */
    public void G() {
        c.h = true;
    }
}
