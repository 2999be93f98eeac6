package com.chat.sticker.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.sticker.entity.Sticker;
import com.chat.sticker.entity.StoreEntity;
import com.chat.sticker.service.StickerService;
import com.chat.sticker.ui.components.StickerView;
import com.funny.chat.R;

import app.callback4.CallbackAdapter;
import app.callback4.DispatchCallback;
import app.listener.CallbackDispatcher;
import app.media2.ServiceHolder;
import app.push.PushHelperHolder;
import app.recycler.longpress.LongPressTouchHandler;
import stickerui.StickerDetailBinding;

/**
 * One sticker category of the store (extras "category", "title", "desc", "status"): its name,
 * description and stickers, and the button that adds it to the user's stickers.
 */
public class StickerStoreDetailActivity extends WKBaseActivity<StickerDetailBinding> {
    @Override
    public StickerDetailBinding getViewBinding() {
        return StickerDetailBinding.inflate(getLayoutInflater());
    }

    public BaseQuickAdapter adapter;
    public String category = "";
    public FrameLayout previewLayout;
    /** The long-press sticker preview shown over the list, and the sticker it shows (null when none). */
    public View previewView;
    public Object previewItem;
    /** Caption under the long-press sticker preview. */
    public TextView previewText;

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.sticker_store_title);
    }

    @Override
    public void initView() {
        wkVBinding.nameTv.setText(stringExtra("title"));
        wkVBinding.descTv.setText(stringExtra("desc"));
        // A category the store lists as added (status 1) is shown added until its detail answers.
        if (getIntent().getIntExtra("status", 0) == 1) showAdded();
        adapter = new BaseQuickAdapter<Sticker, BaseViewHolder>(R.layout.item_custom_sticker) {
            @Override
            protected void convert(BaseViewHolder holder, Sticker item) {
                StickerView stickerView = holder.getView(R.id.stickerView);
                stickerView.showSticker(PushHelperHolder.pushHelper.a, item.path, item.placeholder);
            }
        };
        wkVBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        wkVBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        category = stringExtra("category");
        new StickerService().loadStickers(category, new DispatchCallback(this, 0));
    }

    @Override
    public void initListener() {
        wkVBinding.addBtn.setOnClickListener(v -> new StickerService().addCategory(category, new CallbackDispatcher(this, 23)));
        // holding a sticker shows it large with its word until the finger lifts
        wkVBinding.recyclerView.addOnItemTouchListener(new LongPressTouchHandler(wkVBinding.recyclerView, new CallbackAdapter(this, 0)));
    }

    public static ViewBinding getViewBinding(StickerStoreDetailActivity activity) {
        return activity.wkVBinding;
    }

    /** Category added: 200 dims the add button, marks it added and refreshes the sticker panel; otherwise the message shows. */
    public static void handleResult(StickerStoreDetailActivity activity, int code, String msg) {
        if (code != 200) {
            activity.showToast(msg);
            return;
        }
        activity.showAdded();
        StoreEntity added = new StoreEntity();
        added.category = activity.category;
        new StickerService().addOnAddedListener(new ServiceHolder(added, 26));
    }

    /** Dims and disables the add button and marks the category added. */
    public void showAdded() {
        wkVBinding.addBtn.setAlpha(0.2f);
        wkVBinding.addBtn.setEnabled(false);
        wkVBinding.addBtn.setText(R.string.str_sticker_added);
    }

    private String stringExtra(String key) {
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }
}
