/*
 * Wraps a decoded h_2 result; FrameAnalyzer creates one per successful decode and posts it to the
 * controller's resultLiveData.
 */
package app.scanner;

import com.google.zxing.h_2;

public final class ScanResult2 {

    public final h_2 result;

    public ScanResult2(h_2 result) {
        this.result = result;
    }
}
