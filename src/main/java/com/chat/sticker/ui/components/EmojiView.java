package com.chat.sticker.ui.components;

import android.animation.AnimatorSet;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.sticker.entity.StickerTab;
import com.chat.sticker.entity.StickerUI;
import com.xiaomi.push.c1_2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.sticker.ui.EmojiPageChangeListener;
import app.sticker.ui.EmojiPagerAdapter;
import app.sticker.ui.EmojiTouchImageView;
import app.sticker.ui.EmojiViewPager;
import app.sticker.ui.StickerScrollListener;
import app.ui.listeners.FriendAdapter;

/**
 * The emoji and sticker panel under the chat input: a pager with the emoji page (0) and the
 * sticker page (1), the sticker category tabs at the bottom, and a secondary button (backspace)
 * shown only on the emoji page.
 */
public class EmojiView extends FrameLayout {
    public final ViewPager viewPager;
    public final List<View> pages = new ArrayList<>();
    public final RecyclerView emojiList;
    public final RecyclerView stickerList;
    public final GridLayoutManager layoutManager;
    public final BaseQuickAdapter stickerAdapter;
    public final FriendAdapter tabAdapter;
    public final List<StickerTab> stickerTabs = new ArrayList<>();
    public final RecyclerView tabList;
    public final EmojiTouchImageView secondaryView;
    public final View touchView;
    /** Scroll state used when a category tab jumps the sticker list. */
    public final c1_2 scrollState = new c1_2();
    /** 0 while the emoji page shows, 1 while the sticker page shows. */
    public int pageState;
    public AnimatorSet secondaryAnimator;
    public long lastClickTime;
    public boolean pressed;
    public boolean handled;
    public View previewView;
    /** Paints the badge dot on the sticker tab. */
    public final android.graphics.Paint dotPaint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
    public Object previewItem;
    private boolean stickerTabsShown;
    private boolean bottomTabsShown = true;

    public EmojiView(Context context) {
        super(context);
        emojiList = new RecyclerView(context);
        emojiList.setLayoutManager(new GridLayoutManager(context, 8));
        stickerList = new RecyclerView(context);
        layoutManager = new GridLayoutManager(context, 5);
        stickerList.setLayoutManager(layoutManager);
        stickerAdapter = new BaseQuickAdapter<StickerUI, BaseViewHolder>(0, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder holder, StickerUI item) {
                holder.itemView.setTag(item.getCategory());
            }
        };
        stickerList.setAdapter(stickerAdapter);
        stickerList.addOnScrollListener(new StickerScrollListener(this, 1));
        emojiList.addOnScrollListener(new StickerScrollListener(this, 0));
        pages.add(emojiList);
        pages.add(stickerList);

        viewPager = new EmojiViewPager(this, context);
        viewPager.setAdapter(new EmojiPagerAdapter(this));
        viewPager.addOnPageChangeListener(new EmojiPageChangeListener(this, 0));
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        tabAdapter = new FriendAdapter(0, 0, new ArrayList<>(stickerTabs));
        tabList = new RecyclerView(context);
        tabList.setVisibility(View.GONE);
        LayoutParams tabParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        tabParams.gravity = android.view.Gravity.BOTTOM;
        addView(tabList, tabParams);

        secondaryView = new EmojiTouchImageView(this, context);
        LayoutParams buttonParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.gravity = android.view.Gravity.BOTTOM | android.view.Gravity.END;
        addView(secondaryView, buttonParams);
        touchView = new LinearLayout(context);
        touchView.setVisibility(View.INVISIBLE);
        addView(touchView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refreshData(context);
    }

    /** Rebuilds the category tabs from the stickers now in the sticker list. */
    @SuppressWarnings("unchecked")
    public void refreshData(Context context) {
        Set<String> categories = new LinkedHashSet<>();
        for (Object o : stickerAdapter.getData()) {
            String category = ((StickerUI) o).getCategory();
            if (category != null) categories.add(category);
        }
        stickerTabs.clear();
        for (String c : categories) stickerTabs.add(new StickerTab(c));
        stickerAdapter.notifyDataSetChanged();
    }

    /** Shows the sticker category tabs (sticker page) or hides them (emoji page). */
    public void showStickerTabs(boolean show, boolean animated) {
        if (stickerTabsShown == show) return;
        stickerTabsShown = show;
        tabList.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Slides the bottom tabs in (show) or out while the lists scroll. */
    public void showBottomTabs(boolean show, boolean animated) {
        if (bottomTabsShown == show) return;
        bottomTabsShown = show;
        float y = show ? 0f : tabList.getHeight();
        if (animated) tabList.animate().translationY(y).setDuration(200L).start();
        else tabList.setTranslationY(y);
    }
}
