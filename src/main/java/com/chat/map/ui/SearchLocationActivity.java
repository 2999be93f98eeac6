package com.chat.map.ui;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import com.amap.api.services.core.LatLonPoint;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;

/** Searches places by keyword around the user. */
public class SearchLocationActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public BaseQuickAdapter adapter;
    public int page = 1;
    public String searchKey = "";
    public String city = "";
    public double latitude;
    public double longitude;

    public void search(String key, String city, LatLonPoint point) {
    }

    public void selectItem(int position) {
    }

    public void onViewClick(View view) {
        finish();
    }
}
