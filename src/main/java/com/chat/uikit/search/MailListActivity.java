package com.chat.uikit.search;

import androidx.viewbinding.ViewBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;
import java.util.List;

/** Phone contacts that use the app. */
public class MailListActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public BaseQuickAdapter adapter;
    public static void onContactsLoaded(Object activity, int code, String msg, List<?> data) {
        MailListActivity a = (MailListActivity) activity;
        if (code != 200) {
            a.showToast(msg);
            return;
        }
        if (a.adapter != null && data != null) {
            a.adapter.setList(data);
        }
    }

    /** Shows the given contacts in the list. */
    public void showMailList(java.util.ArrayList<?> list) {
        if (adapter != null && list != null) {
            adapter.setList(list);
        }
    }
}
