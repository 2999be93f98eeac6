package com.chat.video;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** Records a short video or takes a photo for the chat. */
public class RecordingActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }
}
