/*
 * Shows one location given by intent extras. The camera moves to lat/lng at zoom 16, and a marker
 * there uses "title" as its title and "name" as its snippet. Text labels repeat the title, the
 * name and the coordinates, formatted the same way as in the chooser. The close button gets a
 * click handler, and onViewClick finishes the screen.
 */
package com.chat.map.ui;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.chat.base.base.ViewClickHandler;
import com.chat.base.base.WKBaseActivity;
import com.funny.chat.R;

/** Shows a sent location on the map: its title, address ("name") and coordinates ("lat", "lng"). */
public class MapActivity extends WKBaseActivity<ViewBinding> {
    private View root;
    public final AMap aMap = new AMap();

    @Override
    public ViewBinding getViewBinding() {
        root = getLayoutInflater().inflate(R.layout.act_map_layout, null);
        return () -> root;
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.str_location);
    }

    @Override
    public void initView() {
        // Missing coordinates read as 0, so the map centres on 0, 0.
        double lat = getIntent().getDoubleExtra("lat", 0);
        double lng = getIntent().getDoubleExtra("lng", 0);
        // Zoom 16 centred on the given point; the marker below sits at the same point.
        aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 16f));
        aMap.addMarker(new MarkerOptions().position(new LatLng(lat, lng)).title(getIntent().getStringExtra("title")).snippet(getIntent().getStringExtra("name")));
        ((TextView) root.findViewById(R.id.mapTitleTv)).setText(getIntent().getStringExtra("title"));
        ((TextView) root.findViewById(R.id.mapAddressTv)).setText(getIntent().getStringExtra("name"));
        ((TextView) root.findViewById(R.id.mapCoordinatesTv)).setText(ChooseLocationActivity.coordinates(lat, lng));
        root.findViewById(R.id.mapCloseBtn).setOnClickListener(new ViewClickHandler(this, 20));
    }

    public void onViewClick(View view) {
        finish();
    }
}
