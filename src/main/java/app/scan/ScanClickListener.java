/*
 * Handles clicks on the scan screen, where the action code fixed at construction picks the effect.
 * Code 0 runs the activity's main action, code 1 closes the activity, and any other code opens the
 * picture selector restricted to ChooseMimeType.img.
 */
package app.scan;

import android.view.View;

import com.chat.base.glide.ChooseMimeType;
import com.chat.scan.WKScanActivity;

import s8.CallbackDateAdapter;
import app.gallery.glide.ImageLoaderHolder;
import app.media3.MediaUtils;

public final class ScanClickListener implements View.OnClickListener {
    public final int action;
    public final WKScanActivity activity;

    public ScanClickListener(WKScanActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        int i = this.action;
        WKScanActivity scanActivity = this.activity;
        switch (i) {
            case 0:
                scanActivity.handleMainAction();
                break;
            case 1:
                scanActivity.finish();
                break;
            default:
                // The selector comes from the shared ImageLoaderHolder instance, so this listener
                // keeps no picker state of its own.
                MediaUtils mediaUtils = ImageLoaderHolder.instance;
                ChooseMimeType img = ChooseMimeType.img;
                WKScanActivity activity = this.activity;
                // The flag and count arguments are passed as given, and the pick result is
                // delivered through a CallbackDateAdapter built around this same activity.
                mediaUtils.openPictureSelector(activity,
                        1, false, img, false, true, new CallbackDateAdapter(activity, 18));
                break;
        }
    }
}
