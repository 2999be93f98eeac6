package com.chat.advanced.ui.search;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** Search of a chat's message records. */
public class RecordActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }
}
