package com.chat.sticker.ui.components;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.views.RecyclerListView;
import com.chat.sticker.entity.EmojiEntity;
import com.chat.sticker.entity.Sticker;
import com.chat.sticker.entity.StickerCategory;
import com.chat.sticker.entity.StickerDetail;
import com.chat.sticker.entity.StickerTab;
import com.chat.sticker.entity.StickerUI;
import com.chat.sticker.service.StickerDetailCallback;
import com.chat.sticker.service.StickerListView;
import com.chat.sticker.service.StickerService;
import com.chat.sticker.ui.StickerManagerActivity;
import com.funny.chat.R;
import com.xiaomi.push.c1_2;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import app.chat.click.ClickDispatcher;
import app.list.adapter.MultiTypeAdapter;
import app.sticker.ui.ActionClickListener;
import app.sticker.ui.EmojiItemClickListener;
import app.sticker.ui.EmojiPageChangeListener;
import app.sticker.ui.EmojiPagerAdapter;
import app.sticker.ui.EmojiTouchImageView;
import app.sticker.ui.EmojiViewAction;
import app.sticker.ui.EmojiViewPager;
import app.sticker.ui.StickerScrollListener;
import app.sticker.ui.StickerSpanLookup;
import app.ui.listeners.FriendAdapter;
import core.AppContextHolder;
import emoji.EmojiEntry;
import emoji.EmojiXmlHandler;
import emoji.Emojis;
import manager.ChatManager;
import sticker.StickerCallbacks;
import stickerdb.StickerLocalHolder;
import ui.binding.FragEmojiBinding;

/**
 * The emoji and sticker panel under the chat input: a pager with the emoji page (0) and the
 * sticker page (1), the sticker category tabs at the bottom, and a secondary button (backspace)
 * shown only on the emoji page. A bar above switches the pages and opens the sticker store and
 * the sticker settings. A tapped emoji goes into the chat input ("initInputPanel"); a tapped
 * sticker is sent to the chat.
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
    /** The emoji page. */
    public final FragEmojiBinding emojiBinding;
    public final BaseQuickAdapter<EmojiEntity, BaseViewHolder> emojiAdapter;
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
    public final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Object previewItem;
    private boolean stickerTabsShown;
    private boolean bottomTabsShown = true;

    public EmojiView(Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                context.getResources().getDimensionPixelSize(R.dimen.sticker_panel_height)));
        LayoutInflater inflater = LayoutInflater.from(context);
        emojiBinding = FragEmojiBinding.inflate(inflater);
        emojiList = emojiBinding.recyclerView;
        List<EmojiEntity> emojis = loadEmojis(context);
        GridLayoutManager emojiLayout = new GridLayoutManager(context, 8);
        emojiLayout.setSpanSizeLookup(new StickerSpanLookup(emojis, 0));
        emojiList.setLayoutManager(emojiLayout);
        emojiAdapter = new BaseQuickAdapter<EmojiEntity, BaseViewHolder>(R.layout.item_emoji, emojis) {
            @Override
            protected void convert(BaseViewHolder holder, EmojiEntity item) {
                holder.setText(R.id.emojiTv, item.getText());
            }
        };
        emojiAdapter.setOnItemClickListener((adapter, view, position) -> insertEmoji(emojiAdapter.getItem(position).getText()));
        emojiList.setAdapter(emojiAdapter);
        emojiBinding.deleteLayout.setOnClickListener(v -> deleteInput());
        stickerList = new RecyclerListView(context);
        layoutManager = new GridLayoutManager(context, 5);
        layoutManager.setSpanSizeLookup(new StickerSpanLookup(this, 1));
        stickerList.setLayoutManager(layoutManager);
        stickerAdapter = new MultiTypeAdapter(2, new ArrayList<StickerUI>());
        stickerAdapter.setOnItemClickListener(new EmojiItemClickListener(this, 0));
        stickerAdapter.setOnItemLongClickListener((adapter, view, position) -> showPreview((StickerUI) stickerAdapter.getItem(position)));
        stickerList.setAdapter(stickerAdapter);
        stickerList.addOnScrollListener(new StickerScrollListener(this, 1));
        emojiList.addOnScrollListener(new StickerScrollListener(this, 0));
        pages.add(emojiBinding.getRoot());
        pages.add(stickerList);
        scrollState.a = -1;
        scrollState.b = new HashMap<>();
        scrollState.c = stickerList;
        scrollState.d = layoutManager;
        scrollState.f = new SparseArray<>();

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        viewPager = new EmojiViewPager(this, context);
        View bar = inflater.inflate(R.layout.emoji_panel_bar, column, false);
        bar.findViewById(R.id.emojiTabTv).setOnClickListener(v -> viewPager.setCurrentItem(0, false));
        bar.findViewById(R.id.stickerTabTv).setOnClickListener(v -> viewPager.setCurrentItem(1, false));
        bar.findViewById(R.id.storeTv).setOnClickListener(new ActionClickListener(context, 0));
        bar.findViewById(R.id.settingsTv).setOnClickListener(v -> context.startActivity(new Intent(context, StickerManagerActivity.class)));
        column.addView(bar);
        viewPager.setAdapter(new EmojiPagerAdapter(this));
        viewPager.addOnPageChangeListener(new EmojiPageChangeListener(this, 0));
        column.addView(viewPager, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        tabAdapter = new FriendAdapter(R.layout.item_sticker_tab, 0, new ArrayList<>(stickerTabs));
        tabAdapter.setOnItemClickListener(new EmojiItemClickListener(this, 1));
        tabList = new RecyclerView(context);
        tabList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        tabList.setAdapter(tabAdapter);
        tabList.setVisibility(View.GONE);
        // the tabs take their own row under the pages, off the stickers
        column.addView(tabList);

        // the delete key (a tap deletes one character, a held key again and again) stands on the
        // emoji page's delete row, over its icon and beside its word
        secondaryView = new EmojiTouchImageView(this, context);
        secondaryView.setImageResource(R.drawable.icon_emoji_delete);
        RelativeLayout.LayoutParams buttonParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        buttonParams.addRule(RelativeLayout.ALIGN_START, R.id.deleteIv);
        emojiBinding.deleteLayout.addView(secondaryView, buttonParams);
        touchView = new LinearLayout(context);
        touchView.setVisibility(View.INVISIBLE);
        addView(touchView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ChatManager.instance.register("refresh_custom_sticker", new EmojiViewAction(this, context, 1));
        // a category added or removed (store, its page) shows here at once
        ChatManager.instance.register("wk_refresh_sticker_category", new EmojiViewAction(this, context, 0));
    }

    /** A long press shows the sticker large over the panel; a tap on it closes it (ClickDispatcher). */
    private void showPreview(StickerUI item) {
        if (item.sticker == null || previewView != null) return;
        StickerView view = new StickerView(getContext());
        view.setBackgroundColor(0xCC000000);
        view.showSticker(getLayoutParams().height / 2, item.sticker.path, item.sticker.placeholder);
        ((LayoutParams) view.imageView.getLayoutParams()).gravity = Gravity.CENTER;
        view.setOnClickListener(new ClickDispatcher(this, this, ClickDispatcher.Kind.EMOJI_VIEW_DISMISS_CLICK));
        previewItem = item;
        previewView = view;
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** The panel is shown again: the user's stickers may have changed meanwhile. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        refreshData(getContext());
    }

    /** The emoji of assets/emoji/emoji.xml (read into the emoji manager once). */
    @SuppressWarnings("unchecked")
    private static List<EmojiEntity> loadEmojis(Context context) {
        synchronized (Emojis.manager) {
            if (Emojis.manager.c_3 == null) {
                try (InputStream in = context.getAssets().open("emoji/emoji.xml")) {
                    SAXParserFactory.newInstance().newSAXParser().parse(in, new EmojiXmlHandler(Emojis.manager));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        List<EmojiEntity> emojis = new ArrayList<>();
        if (Emojis.manager.c_3 instanceof List) {
            for (Object entry : (List<Object>) Emojis.manager.c_3) {
                emojis.add(new EmojiEntity(0, ((EmojiEntry) entry).code));
            }
        }
        return emojis;
    }

    /** Puts the emoji at the cursor of the chat input. */
    public void insertEmoji(String emoji) {
        if (StickerCallbacks.inputPanel instanceof EditText) {
            EditText input = (EditText) StickerCallbacks.inputPanel;
            input.getText().insert(Math.max(0, input.getSelectionStart()), emoji);
        }
    }

    /** Deletes the character (or emoji) before the cursor of the chat input. */
    public void deleteInput() {
        if (StickerCallbacks.inputPanel instanceof EditText) {
            ((EditText) StickerCallbacks.inputPanel).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        }
    }

    /**
     * Reloads the sticker page: the custom stickers (synced into custom_sticker) under the
     * "favorite" title, then each category the user added with its stickers, in the user's order.
     */
    public void refreshData(Context context) {
        StickerService service = new StickerService();
        service.syncCustomStickers(() -> service.loadUserCategories((StickerListView) (msg, code, list) -> {
            List<StickerDetail> details = new ArrayList<>();
            if (code != 200 || list.isEmpty()) {
                showStickers(details);
                return;
            }
            for (Object item : list) {
                details.add(null);
            }
            for (int i = 0; i < list.size(); i++) {
                int index = i;
                service.loadStickers(((StickerCategory) list.get(i)).category, (StickerDetailCallback) (resultID, m, detail) -> {
                    details.set(index, detail == null ? new StickerDetail() : detail);
                    if (!details.contains(null)) showStickers(details);
                });
            }
        }));
    }

    /** Shows the custom stickers and these categories, and rebuilds the category tabs. */
    @SuppressWarnings("unchecked")
    private void showStickers(List<StickerDetail> details) {
        List<StickerUI> list = new ArrayList<>();
        list.add(new StickerUI(0, "", "favorite", null));
        SQLiteDatabase db = (SQLiteDatabase) AppContextHolder.instance.getDbHelper().database;
        try (Cursor cursor = db.rawQuery("select * from custom_sticker order by sort_num", null)) {
            while (cursor.moveToNext()) {
                list.add(new StickerUI(2, "", "favorite", StickerLocalHolder.parseSticker(cursor)));
            }
        }
        for (StickerDetail detail : details) {
            if (detail.category == null) continue;
            list.add(new StickerUI(0, detail.title, detail.category, null));
            for (Sticker sticker : detail.getList()) {
                list.add(new StickerUI(1, "", detail.category, sticker));
            }
        }
        stickerAdapter.setList(list);
        stickerTabs.clear();
        // each tab says its pack's title ("Favorite" for the custom stickers)
        for (StickerUI ui : list) {
            if (ui.viewType == 0) stickerTabs.add(new StickerTab(ui.category, TextUtils.isEmpty(ui.title) ? getContext().getString(R.string.favorite) : ui.title));
        }
        tabAdapter.setList(new ArrayList<>(stickerTabs));
    }

    /** Shows the sticker category tabs (sticker page) or hides them (emoji page). */
    public void showStickerTabs(boolean show, boolean animated) {
        if (stickerTabsShown == show) return;
        stickerTabsShown = show;
        tabList.setVisibility(show && bottomTabsShown ? View.VISIBLE : View.GONE);
    }

    /** Shows the bottom tabs (show) or hides them while the lists scroll down, their row given to the list. */
    public void showBottomTabs(boolean show, boolean animated) {
        if (bottomTabsShown == show) return;
        bottomTabsShown = show;
        tabList.setVisibility(show && stickerTabsShown ? View.VISIBLE : View.GONE);
    }
}
