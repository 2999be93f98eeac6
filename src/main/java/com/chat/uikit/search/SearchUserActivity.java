package com.chat.uikit.search;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;

/** Finds a user by number to add as friend. */
public class SearchUserActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public BaseQuickAdapter adapter;
    public static void handleItemClick(SearchUserActivity activity, BaseQuickAdapter adapter, View view, int position) {
    }
}
