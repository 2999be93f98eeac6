/*
 * Lets the scanner preview forward touches for pinch zoom.
 */
package gesture;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.scanner.ScannerController;

/**
 * Touch listener on the scanner preview. Kind 1 hands every event to the pinch-zoom detector and
 * consumes it.
 */
public final class PreviewTouchListener implements View.OnTouchListener {
    public final ScannerController controller;
    public final ScaleGestureDetector detector;
    public final int kind;

    public PreviewTouchListener(ScannerController controller, ScaleGestureDetector detector, int kind) {
        this.controller = controller;
        this.detector = detector;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // In kind 1 every event, taps included, goes to the scale detector and is consumed.
        if (kind == 1 && detector != null) {
            detector.onTouchEvent(event);
            return true;
        }
        // Any other kind, or a missing detector, leaves the event to the view's own handling.
        return false;
    }
}
