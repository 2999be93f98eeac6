package com.chat.imgeditor;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** Gallery of the image editor. */
public class IMGGalleryActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }
}
