/*
 * Shows the sticker store, one page at a time, through StickerPresenter and the StickerView
 * interface this activity implements. initPresenter creates the presenter and initData asks it for
 * the current page. The presenter answers through showStickers or showError. Each row shows
 * whether its category is already added (status 1). Taps and long presses go to
 * StickerStoreCallbacks, which receives this activity.
 */
package com.chat.sticker.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.TextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.sticker.entity.StoreEntity;
import com.chat.base.base.WKBaseActivity;
import com.chat.sticker.service.StickerPresenter;
import com.chat.sticker.service.StickerView;
import com.funny.chat.R;
import java.util.List;
import sticker.listener.StickerStoreCallbacks;

/** Sticker store, page by page. */
public class StickerStoreActivity extends WKBaseActivity<ViewBinding> implements StickerView {
    private View root;

    @Override
    public ViewBinding getViewBinding() {
        root = getLayoutInflater().inflate(R.layout.act_sticker_store_layout, null);
        return () -> root;
    }

    public BaseQuickAdapter adapter;
    public int page = 1;
    public StickerPresenter presenter;

    /** The store list: a tap adds or removes the category, a long press opens its detail. */
    @Override
    public void initView() {
        StickerStoreCallbacks callbacks = new StickerStoreCallbacks(this);
        adapter = new BaseQuickAdapter<StoreEntity, BaseViewHolder>(R.layout.item_sticker_category) {
            @Override
            protected void convert(BaseViewHolder holder, StoreEntity item) {
                holder.setText(R.id.titleTv, item.title);
                holder.setText(R.id.actionTv, item.status == 1 ? R.string.str_sticker_added : R.string.sticker_store_tap_add);
            }
        };
        adapter.setOnItemClickListener(callbacks);
        adapter.setOnItemLongClickListener(callbacks);
        initAdapter(root.findViewById(R.id.stickerStoreRecyclerView), adapter);
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.sticker_store_title);
    }

    @Override
    public void initData() {
        // The presenter must already exist from initPresenter, or this call fails.
        presenter.requestStickers(page);
    }

    @Override
    public void initPresenter() {
        presenter = new StickerPresenter(this);
    }

    @Override
    public void showStickers(List<?> list) {
        // A page that arrives before initView has built the adapter is dropped.
        if (adapter == null) {
            return;
        }
        // Page 1 replaces whatever is shown; any later page is appended after it.
        if (page == 1) {
            adapter.setList(list);
        } else {
            adapter.addData(list);
        }
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String msg) {
        // Errors only show a toast and leave the entries already loaded in place.
        showToast(msg);
    }
}
