package com.chat.security.ui.device;

import androidx.viewbinding.ViewBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;

/** Logged-in devices. */
public class DeviceManageActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public BaseQuickAdapter adapter;

    public void hideLoading() {
    }

    public void showError(String msg) {
        showToast(msg);
    }
}
