package com.chat.sticker.ui;

import androidx.viewbinding.ViewBinding;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.sticker.entity.StickerCategory;
import sticker.listener.StickerManagerCallbacks;
import com.chat.base.base.WKBaseActivity;

/** The user's sticker categories. */
public class StickerManagerActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public BaseQuickAdapter adapter;

    /** The user's categories: a tap removes that category. */
    @Override
    public void initView() {
        adapter = new BaseQuickAdapter<StickerCategory, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            @Override
            protected void convert(BaseViewHolder holder, StickerCategory item) {
                holder.setText(android.R.id.text1, item.category);
            }
        };
        adapter.setOnItemClickListener(new StickerManagerCallbacks(this));
        RecyclerView recyclerView = new RecyclerView(this);
        ((FrameLayout) ((ViewGroup) titleBar.getParent()).getChildAt(1)).addView(recyclerView);
        initAdapter(recyclerView, adapter);
    }
}
