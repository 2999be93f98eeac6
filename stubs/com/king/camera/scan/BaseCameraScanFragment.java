// Stand-in for the camera-scan base fragment: plain stand-in, there is no camera.
package com.king.camera.scan;

import android.view.View;

import app.scanner.ScannerController;

@SuppressWarnings("deprecation")
public class BaseCameraScanFragment extends android.app.Fragment {
    /** The flashlight toggle view. */
    public View c;
    /** Controls the camera (torch). */
    public ScannerController d;
}
