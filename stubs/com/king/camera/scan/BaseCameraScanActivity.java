// Stand-in for the camera-scan base activity. As the library's base does, it creates the camera scan
// (app.scanner.ScannerController) with the screen's preview (the layout's R.id.previewView), decoding frames with
// a BarcodeDecoder and handing its results to this screen, starts the camera, toggles the torch from the
// flashlight and releases the scan when the screen is destroyed. The subclass sets its layout in its own
// onCreate, so the scan is created in onPostCreate. A scan screen is the caller (app.request.Request2) of the
// scan-result request it starts.
package com.king.camera.scan;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.view.PreviewView;

import com.funny.chat.R;

import app.request.Request2;
import app.scanner.ScannerController;
import decoder.BarcodeDecoder;

public class BaseCameraScanActivity extends AppCompatActivity implements Request2 {
    /** Scan state: h tells whether frames are being analysed. */
    public static class ScanState {
        public boolean h;
    }

    public final ScanState c = new ScanState();

    /** The camera scan: preview, frame decoding and torch. */
    public ScannerController cameraScan;

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        PreviewView previewView = findViewById(R.id.previewView);
        cameraScan = new ScannerController(this, this, previewView);
        cameraScan.barcodeDecoder = new BarcodeDecoder();
        cameraScan.tag = this;
        cameraScan.startCamera();
    }

    /** The flashlight button: toggles the torch. */
    public void G() {
        cameraScan.enableTorch(!cameraScan.isTorchOn());
    }

    @Override
    protected void onDestroy() {
        if (cameraScan != null) {
            cameraScan.release();
        }
        super.onDestroy();
    }
}
