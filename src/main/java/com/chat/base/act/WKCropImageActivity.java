/*
 * Loads the file named by the path extra into the cropper in initView. Tapping the title bar's
 * right button takes the cropped bitmap and hands it to CommonUtils.saveBitmap, whose callback
 * receives the saved file's path.
 */
package com.chat.base.act;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.TextView;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.utils.CommonUtils;
import com.funny.chat.R;
import com.google.firebase.crashlytics.internal.concurrency.b_2;

import java.io.File;

import ui.binding.CutImgBinding;

/** Crops the image at extra "path"; the result carries the cropped file's "path". */
public class WKCropImageActivity extends WKBaseActivity<CutImgBinding> {
    @Override
    public CutImgBinding getViewBinding() {
        return CutImgBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.crop_image);
    }

    @Override
    public String getRightTvText(TextView textView) {
        return getString(R.string.crop_done);
    }

    @Override
    public void initView() {
        String path = getIntent().getStringExtra("path");
        // With no path extra, the cropper is left empty.
        if (path != null) wkVBinding.cutImageView.setImageUriAsync(Uri.fromFile(new File(path)));
    }

    @Override
    public void rightLayoutClick() {
        Bitmap cropped = wkVBinding.cutImageView.getCroppedImage();
        // A null crop stops here with a toast instead of saving.
        if (cropped == null) {
            showToast(R.string.img_edit_unreadable);
            return;
        }
        CommonUtils.saveBitmap(this, cropped, false, path -> new b_2(this, 0).onPath(path));
    }
}
