/*
 * Lets the user pick a place to send. initData starts the location client, and the first
 * successful fix fills the list with a "current" row followed by pages of nearby places from
 * loadNextPage. Places picked in the search screen come back through onActivityResult and are
 * appended and selected. The places list, the selected index page and the adapter are shared
 * across these steps. confirm returns the selected row's title, coordinates, lat and lng, and
 * content() rebuilds a LocationContent from those extras.
 */
package com.chat.map.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.funny.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Locale;

import app.conference.DispatchingHandler;
import app.listener.CallbackDispatcher;
import location.LocationContent;

/**
 * Choose a location to send: the device's current position, the places near it (page by page, as the
 * list is scrolled to its end) and the places picked in the place search are listed, a tap selects
 * one and the confirm button hands it back to the chat ("title", "address", "lat", "lng").
 */
public class ChooseLocationActivity extends WKBaseActivity<ViewBinding> {
    public static final int REQUEST_CODE = 0x1201;
    /**
     * Tags the search screen's reply so onActivityResult can tell it from other results.
     */
    public static final int SEARCH_REQUEST_CODE = 0x1202;
    /**
     * Radius in metres for the nearby search around the device.
     */
    static final int NEARBY_RADIUS = 1000;
    private View root;

    @Override
    public ViewBinding getViewBinding() {
        // The root is inflated here and kept, because initView and the callbacks find their views
        // through it; the returned binding just hands back this root.
        root = getLayoutInflater().inflate(R.layout.act_choose_location_layout, null);
        return () -> root;
    }

    public BaseQuickAdapter adapter;
    public TextView confirmBtn;
    /**
     * Page number loadNextPage asks for; the first fix resets it to 1.
     */
    public int pageIndex = 1;
    /** The selected row, -1 before a tap. */
    public int page = -1;
    /**
     * Rows in list order: index 0 is the current position once a fix arrives, and search picks are
     * appended at the end. The adapter is reset to this list after each change.
     */
    private final ArrayList<PoiItem> places = new ArrayList<>();
    private SmartRefreshLayout refreshLayout;
    /** Where the device is; null before a fix. */
    private LatLonPoint here;
    private AMapLocationClient client;

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.str_location);
    }

    @Override
    public void initView() {
        adapter = new BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_location_layout) {
            @Override
            protected void convert(BaseViewHolder holder, PoiItem item) {
                holder.setText(R.id.locationTitleTv, item.getTitle());
                holder.setText(R.id.locationCoordinatesTv, coordinates(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()));
                // Selection is drawn from page, so adapter positions must stay equal to indices in
                // places.
                holder.itemView.setSelected(holder.getBindingAdapterPosition() == page);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> new CallbackDispatcher(this, 14).onItemSelected(a, view, position));
        initAdapter(root.findViewById(R.id.locationRecyclerView), adapter);
        refreshLayout = root.findViewById(R.id.locationRefreshLayout);
        refreshLayout.setOnRefreshLoadMoreListener(new DispatchingHandler(this, 5));
        confirmBtn = root.findViewById(R.id.locationConfirmBtn);
        // Stays disabled until a search pick selects a row in onActivityResult.
        confirmBtn.setEnabled(false);
        confirmBtn.setOnClickListener(v -> confirm());
        root.findViewById(R.id.locationSearchTv).setOnClickListener(v -> {
            Intent search = new Intent(this, SearchLocationActivity.class);
            // The search is centred on the first row, the current position, when there is one;
            // otherwise it receives no extras and falls back to its defaults of 0.
            if (!places.isEmpty()) {
                search.putExtra("lat", places.get(0).getLatLonPoint().getLatitude());
                search.putExtra("lng", places.get(0).getLatLonPoint().getLongitude());
            }
            startActivityForResult(search, SEARCH_REQUEST_CODE);
        });
    }

    /** A place found by the search is listed and selected. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled search and a result without data.
        if (requestCode != SEARCH_REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) return;
        PoiItem found = data.getParcelableExtra("searchInfo");
        if (found == null) return;
        places.add(found);
        // The pick is the last row and becomes the selection; with 21 rows, page becomes 20.
        page = places.size() - 1;
        confirmBtn.setEnabled(true);
        adapter.setList(places);
    }

    @Override
    public void initData() {
        try {
            // Any exception while creating or starting the client shows "unavailable" instead of a
            // list.
            client = new AMapLocationClient(getApplicationContext());
            client.setLocationListener(this::showLocation);
            client.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
            ((TextView) root.findViewById(R.id.locationMapTv)).setText(R.string.location_unavailable);
        }
    }

    @Override
    protected void onDestroy() {
        // Client is null when its creation failed.
        if (client != null) {
            client.stopLocation();
        }
        super.onDestroy();
    }

    private void showLocation(AMapLocation location) {
        TextView status = root.findViewById(R.id.locationMapTv);
        // A non-zero error code only updates the status text; the list is left as it was.
        if (location.getErrorCode() != 0) {
            status.setText(R.string.location_unavailable);
            return;
        }
        // Only the first good fix builds the list; later fixes return here so the list is not
        // rebuilt while the user scrolls or selects.
        if (here != null) return;
        status.setText(coordinates(location.getLatitude(), location.getLongitude()));
        here = new LatLonPoint(location.getLatitude(), location.getLongitude());
        // Clears any rows added earlier; page keeps its value.
        places.clear();
        places.add(new PoiItem("current", here, getString(R.string.my_location)));
        adapter.setList(places);
        pageIndex = 1;
        loadNextPage();
    }

    /**
     * Searches page pageIndex of the places within NEARBY_RADIUS metres of the device and appends it;
     * an empty page ends loading.
     */
    public void loadNextPage() {
        // Without a fix there is no centre, so nothing is searched.
        if (here == null) return;
        // Empty keyword, type and city, so any place inside the bound matches.
        PoiSearch.Query query = new PoiSearch.Query("", "", "");
        query.setPageNum(pageIndex);
        PoiSearch search = new PoiSearch(this, query);
        search.setBound(new PoiSearch.SearchBound(here, NEARBY_RADIUS));
        search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int code) {
                // On failure or a missing list, h() is called and nothing is added.
                if (code != AMapException.CODE_AMAP_SUCCESS || result == null || result.getPois() == null) {
                    refreshLayout.h();
                    return;
                }
                // An empty page takes the j() path instead of h().
                if (result.getPois().isEmpty()) {
                    refreshLayout.j();
                    return;
                }
                // Appended after the existing rows, so the current-position row and the selected
                // index keep their places.
                places.addAll(result.getPois());
                adapter.setList(places);
                refreshLayout.h();
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int code) {
            }
        });
        search.searchPOIAsyn();
    }

    private void confirm() {
        // Does nothing without a valid selection, for example while page is still -1.
        if (page < 0 || page >= places.size()) return;
        PoiItem item = places.get(page);
        Intent data = new Intent();
        data.putExtra("title", item.getTitle());
        // "address" carries the formatted coordinates, not a street address.
        data.putExtra("address", coordinates(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()));
        data.putExtra("lat", item.getLatLonPoint().getLatitude());
        data.putExtra("lng", item.getLatLonPoint().getLongitude());
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    /** The location message a confirmed result stands for. */
    public static LocationContent content(Intent data) {
        // Missing lat or lng read as 0.
        LocationContent content = new LocationContent();
        content.title = data.getStringExtra("title");
        content.address = data.getStringExtra("address");
        content.latitude = data.getDoubleExtra("lat", 0);
        content.longitude = data.getDoubleExtra("lng", 0);
        return content;
    }

    static String coordinates(double lat, double lng) {
        // Locale.ROOT keeps a dot as the decimal separator on every device; for example, 39.9087
        // and 116.3975 give "39.90870, 116.39750".
        return String.format(Locale.ROOT, "%.5f, %.5f", lat, lng);
    }
}
