package com.chat.map.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** Shows a sent location on the map. */
public class MapActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public void onViewClick(View view) {
        finish();
    }
}
