package com.chat.base.act;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** Crops the image at extra "path"; the result carries the cropped file's "path". */
public class WKCropImageActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }
}
