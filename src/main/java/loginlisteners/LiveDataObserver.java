/*
 * A LiveData Observer whose behaviour is chosen by kind at construction. Kind 0 casts target to
 * WKLoginActivity and the value to Long, then passes both to onCountdownChanged. Any other kind
 * treats target as a ScannerController and the value as a ScanResult2. A non-null result is
 * accepted only while the controller is active and not paused. An accepted result plays the beep
 * if it is enabled and hands the text to ScanModels for the WKScanActivity stored in the
 * controller's tag.
 */
package loginlisteners;

import android.media.MediaPlayer;

import androidx.lifecycle.Observer;

import com.chat.login.ui.WKLoginActivity;
import com.chat.scan.WKScanActivity;
import com.king.camera.scan.BaseCameraScanActivity;

import app.scan.ScanModels;
import app.scanner.ScanResult2;
import app.scanner.ScannerController;
import sound.BeepPlayer;
import app.callback3.CallbackTarget;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Object target;

    public LiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        // Kind 0 relays the API line's latency to the login screen; any other kind treats the value as a scan result.
        switch (this.kind) {
            case 0:
                WKLoginActivity.onCountdownChanged((WKLoginActivity) this.target, (Long) value);
                return;
            default:
                ScannerController controller = (ScannerController) this.target;
                ScanResult2 result = (ScanResult2) value;
                if (result != null) {
                    synchronized (controller) {
                        // The test and the flag changes happen under the controller's lock, so
                        // only one result gets through. active stays false afterwards, so later
                        // results are dropped until it is set again.
                        if (!controller.paused && controller.active) {
                            controller.paused = true;
                            controller.active = false;
                            BeepPlayer soundPlayer = controller.soundPlayer;
                            if (soundPlayer != null) {
                                // Locks are taken in a fixed order: the controller first, then the
                                // sound player.
                                synchronized (soundPlayer) {
                                    if (soundPlayer.beepEnabled) {
                                        MediaPlayer mp = soundPlayer.mediaPlayer;
                                        if (mp != null) {
                                            mp.start();
                                        }
                                    }
                                }
                            }
                            Object obj = controller.tag;
                            if (obj != null) {
                                BaseCameraScanActivity activity = (WKScanActivity) obj;
                                activity.c.h = false;
                                String str = result.result.text;
                                ScanModels.model.handleScanResult(activity, str, new CallbackTarget(activity, 16));
                            }
                            controller.paused = false;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
