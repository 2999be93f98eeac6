/*
 * Keyword search for places. initView reads the caller's lat/lng, and initListener stores each
 * trimmed edit in searchKey before handing the refresh layout to its paging holder. search()
 * queries one page within 5 km of a point and fills the list. Tapping a row returns that place as
 * "searchInfo" through selectItem. The shared searchKey lets a reply for an outdated keyword be
 * dropped.
 */
package com.chat.map.ui;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.ViewClickHandler;
import com.chat.base.base.WKBaseActivity;
import com.funny.chat.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import app.listener.CallbackDispatcher;
import app.media2.ServiceHolder;
import app.ui.listeners.AfterTextChangedWatcher;
import app.ui.listeners.KeyboardDismissListener;

/**
 * Searches places by keyword around the user (extras "lat", "lng"); a tapped place goes back to
 * the chooser as "searchInfo".
 */
public class SearchLocationActivity extends WKBaseActivity<ViewBinding> {
    private View root;

    @Override
    public ViewBinding getViewBinding() {
        root = getLayoutInflater().inflate(R.layout.act_search_location_layout, null);
        return () -> root;
    }

    public BaseQuickAdapter adapter;
    /**
     * Result page to request; page 1 replaces the list and later pages append to it.
     */
    public int page = 1;
    /**
     * Latest trimmed keyword; replies for any other keyword are ignored.
     */
    public String searchKey = "";
    public String city = "";
    public double latitude;
    public double longitude;
    private SmartRefreshLayout refreshLayout;

    @Override
    public void initView() {
        adapter = new BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.item_location_layout) {
            @Override
            protected void convert(BaseViewHolder holder, PoiItem item) {
                holder.setText(R.id.locationTitleTv, item.getTitle());
                holder.setText(R.id.locationCoordinatesTv, ChooseLocationActivity.coordinates(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude()));
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> new CallbackDispatcher(this, 15).onItemSelected(a, view, position));
        initAdapter(root.findViewById(R.id.searchLocationRecyclerView), adapter);
        refreshLayout = root.findViewById(R.id.searchLocationRefreshLayout);
        // Both default to 0 when the chooser sent no coordinates.
        latitude = getIntent().getDoubleExtra("lat", 0);
        longitude = getIntent().getDoubleExtra("lng", 0);
    }

    @Override
    public void initListener() {
        ServiceHolder pages = new ServiceHolder(this, 0);
        refreshLayout.setOnRefreshLoadMoreListener(pages);
        EditText input = root.findViewById(R.id.searchLocationEt);
        input.setOnEditorActionListener(new KeyboardDismissListener(this, 8));
        input.addTextChangedListener(new AfterTextChangedWatcher(s -> {
            // Stored before the search is triggered so the reply check compares against this
            // keyword.
            searchKey = s.toString().trim();
            pages.onSearchResult(refreshLayout);
        }));
        root.findViewById(R.id.searchLocationCancelTv).setOnClickListener(new ViewClickHandler(this, 21));
    }

    /** Asks the map's place search for this page of places matching key, nearest to point first. */
    public void search(String key, String city, LatLonPoint point) {
        TextView empty = root.findViewById(R.id.searchLocationEmptyTv);
        // An empty keyword clears the list and hides the empty label without sending a request.
        if (key.isEmpty()) {
            adapter.setList(null);
            empty.setVisibility(View.GONE);
            return;
        }
        PoiSearch.Query query = new PoiSearch.Query(key, "", city);
        query.setPageNum(page);
        PoiSearch search = new PoiSearch(this, query);
        // A null point means no bound, so only the keyword and city limit the results; otherwise
        // the radius is 5000 metres.
        if (point != null) search.setBound(new PoiSearch.SearchBound(point, 5000));
        search.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
            @Override
            public void onPoiSearched(PoiResult result, int code) {
                // For example, after typing "ca" then "caf", a late reply for "ca" is discarded.
                if (!key.equals(searchKey)) return;
                if (code != AMapException.CODE_AMAP_SUCCESS || result == null) {
                    refreshLayout.h();
                    return;
                }
                List<PoiItem> found = result.getPois();
                // The first page replaces the old rows; later pages are added below them.
                if (page == 1) adapter.setList(null);
                // a new key may have pages again; an empty page ends loading
                refreshLayout.T = found.isEmpty();
                refreshLayout.h();
                for (PoiItem item : found) adapter.addData(item);
                // The empty label shows only when no rows remain after this page.
                empty.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPoiItemSearched(PoiItem item, int code) {
            }
        });
        search.searchPOIAsyn();
    }

    public void selectItem(int position) {
        // Returns the tapped row's place to the chooser, which appends and selects it.
        setResult(RESULT_OK, new Intent().putExtra("searchInfo", (PoiItem) adapter.getItem(position)));
        finish();
    }

    public void onViewClick(View view) {
        finish();
    }
}
