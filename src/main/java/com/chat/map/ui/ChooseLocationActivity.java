package com.chat.map.ui;

import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;

/** Choose a location to send. */
public class ChooseLocationActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public BaseQuickAdapter adapter;
    public TextView confirmBtn;
    public int pageIndex = 1;
    public int page = 1;

    /** Loads the next page of nearby places. */
    public void loadNextPage() {
    }
}
