// Stand-in for the canhub cropper's CropImageActivity: holds the picked image and its crop view.
package com.canhub.cropper;

import android.app.Activity;
import android.net.Uri;

public class CropImageActivity extends Activity {
    /** The image being cropped. */
    public Uri a;
    /** The crop view. */
    public CropImageView c;

    /** Picking was cancelled or failed: close without a result. */
    public void D() {
        setResult(RESULT_CANCELED);
        finish();
    }
}
