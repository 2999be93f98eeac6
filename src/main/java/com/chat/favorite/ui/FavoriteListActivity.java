package com.chat.favorite.ui;

import androidx.viewbinding.ViewBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;
import java.util.List;

/** The user's favorites list. */
public class FavoriteListActivity extends WKBaseActivity<ViewBinding> implements favoritecontract.FavoriteView {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public BaseQuickAdapter adapter;

    /** Shows the loaded favorites. */
    @Override
    public void showList(List<?> list) {
        if (adapter != null) {
            adapter.setList(list);
        }
    }

    @Override
    public void showError(String msg) {
        showToast(msg);
    }
}
