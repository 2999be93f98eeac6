package com.chat.sticker.ui;

import android.content.Intent;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.ViewClickHandler;
import com.chat.base.base.WKBaseActivity;
import com.chat.sticker.entity.StickerCategory;
import com.chat.sticker.service.StickerService;
import com.funny.chat.R;

import app.conference.DispatchingHandler;
import sticker.listener.StickerManagerCallbacks;
import stickerui.StickerListBinding;

/**
 * The user's sticker categories, reached from the sticker panel's settings: a tap removes that
 * category; the header opens the custom stickers, the title's right button the sort screen.
 */
public class StickerManagerActivity extends WKBaseActivity<StickerListBinding> {
    @Override
    public StickerListBinding getViewBinding() {
        return StickerListBinding.inflate(getLayoutInflater());
    }

    public BaseQuickAdapter adapter;

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.sticker_manager_title);
    }

    @Override
    public String getRightTvText(TextView textView) {
        return getString(R.string.sticker_manager_sort);
    }

    /** The user's categories: a tap removes that category. */
    @Override
    public void initView() {
        wkVBinding.headerTv.setText(R.string.str_custom_sticker);
        wkVBinding.headerTv.setOnClickListener(new ViewClickHandler(this, 26));
        adapter = new BaseQuickAdapter<StickerCategory, BaseViewHolder>(R.layout.item_sticker_category) {
            @Override
            protected void convert(BaseViewHolder holder, StickerCategory item) {
                holder.setText(R.id.titleTv, item.title);
                holder.setText(R.id.actionTv, R.string.sticker_manager_remove);
            }
        };
        adapter.setOnItemClickListener(new StickerManagerCallbacks(this));
        initAdapter(wkVBinding.recyclerView, adapter);
    }

    /** Shown again (also after sorting): the categories are read anew. */
    @Override
    protected void onResume() {
        super.onResume();
        new StickerService().loadUserCategories(new DispatchingHandler(this, 0));
    }

    @Override
    public void rightLayoutClick() {
        startActivity(new Intent(this, StickerReorderActivity.class));
    }
}
