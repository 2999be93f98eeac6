/*
 * Lets the user reorder their sticker categories. initData loads the categories through
 * StickerService into the adapter. Each tap swaps a row with the one above it. The right button
 * collects the category ids in the order shown and sends them to reorderCategories. handleResult
 * closes the screen with RESULT_OK on code 200, or shows the message and stays open.
 */
package com.chat.sticker.ui;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.sticker.entity.StickerCategory;
import com.chat.sticker.service.StickerService;
import com.funny.chat.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.callback4.DispatchCallback;
import app.listener.CallbackDispatcher;
import stickerui.StickerListBinding;

/** Reorders sticker categories: a tap moves a category up, the title's right button saves the order. */
public class StickerReorderActivity extends WKBaseActivity<StickerListBinding> {
    @Override
    public StickerListBinding getViewBinding() {
        return StickerListBinding.inflate(getLayoutInflater());
    }

    public BaseQuickAdapter adapter;
    public String imagePath = "";

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.sticker_reorder_title);
    }

    @Override
    public String getRightTvText(TextView textView) {
        return getString(R.string.sticker_reorder_save);
    }

    @Override
    public void initView() {
        wkVBinding.headerTv.setText(R.string.sticker_reorder_hint);
        adapter = new BaseQuickAdapter<StickerCategory, BaseViewHolder>(R.layout.item_sticker_category) {
            @Override
            protected void convert(BaseViewHolder holder, StickerCategory item) {
                holder.setText(R.id.titleTv, item.title);
                holder.setText(R.id.actionTv, R.string.sticker_reorder_up);
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            // The top row (position 0) has nowhere to move, so taps on it are ignored.
            if (position > 0) {
                // Example: [A, B, C] with a tap at position 2 becomes [A, C, B]. A second tap on
                // C, now at 1, gives [C, A, B].
                Collections.swap(adapter.getData(), position, position - 1);
                // Two rows changed places, so the whole list is redrawn.
                adapter.notifyDataSetChanged();
            }
        });
        initAdapter(wkVBinding.recyclerView, adapter);
    }

    @Override
    public void initData() {
        new StickerService().loadUserCategories(new DispatchCallback(this, 0));
    }

    /** Saves the order shown. */
    @Override
    public void rightLayoutClick() {
        List<String> order = new ArrayList<>();
        for (Object item : adapter.getData()) {
            // The saved order is exactly the adapter order, first row first.
            order.add(((StickerCategory) item).category);
        }
        new StickerService().reorderCategories(order, new CallbackDispatcher(this, 22));
    }

    public static void handleResult(StickerReorderActivity activity, int code, String msg) {
        // Only code 200 counts as saved; any other code keeps the screen open with the server's
        // message.
        if (code == 200) {
            activity.setResult(RESULT_OK);
            activity.finish();
        } else {
            activity.showToast(msg);
        }
    }
}
