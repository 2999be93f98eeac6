/*
 * Manages the user's custom stickers stored in the local custom_sticker table. reloadStickers
 * builds the list: an add tile first, then each row ordered by sort_num. rightLayoutClick toggles
 * manage mode and sets every real sticker's showManager flag. updateManageView and
 * updateSelectedState keep the title text, the delete button's visibility and its enabled state
 * and alpha in step with the adapter data. Item clicks, activity results and delete clicks go to
 * CustomStickerCallbacks and CustomStickerClickListener, which receive this activity and read
 * these public fields.
 */
package com.chat.sticker.ui;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.t0_2;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.sticker.entity.Sticker;
import com.chat.sticker.ui.components.StickerView;
import com.funny.chat.R;

import java.util.ArrayList;
import java.util.List;

import app.push.PushHelperHolder;
import core.AppContextHolder;
import sticker.listener.CustomStickerCallbacks;
import sticker.listener.CustomStickerClickListener;
import stickerdb.StickerLocalHolder;

/**
 * The user's custom stickers (local custom_sticker table): an add tile first, then each sticker.
 * The title's right button switches manage mode, where taps select stickers and the delete
 * button (with a confirmation) removes the selected ones.
 */
public class CustomStickerActivity extends WKBaseActivity<ViewBinding> {
    /** Path of the add tile. */
    public static final String ADD_TILE_PATH = "addCustom";

    public BaseQuickAdapter<Sticker, BaseViewHolder> adapter;
    public ActivityResultLauncher<Intent> addStickerLauncher;
    public boolean isManageMode;
    /** Some sticker is selected. */
    public boolean canDelete;
    public TextView deleteTv;

    private View root;

    @Override
    public ViewBinding getViewBinding() {
        // The layout is inflated by hand and kept in root; initView finds the list and the delete
        // button through it, so this must run first.
        root = getLayoutInflater().inflate(R.layout.act_custom_sticker_layout, null);
        return () -> root;
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.str_custom_sticker);
    }

    @Override
    public String getRightTvText(TextView textView) {
        return getString(R.string.str_sticker_manage);
    }

    @Override
    public void initView() {
        CustomStickerCallbacks callbacks = new CustomStickerCallbacks(this);
        // registerForActivityResult must be called before the activity is started, which is why it
        // happens here in initView.
        addStickerLauncher = registerForActivityResult(new t0_2(3), callbacks);
        adapter = new StickerAdapter();
        adapter.setOnItemClickListener(callbacks);
        deleteTv = root.findViewById(R.id.customStickerDeleteTv);
        deleteTv.setOnClickListener(new CustomStickerClickListener(this, 1));
        initAdapter(root.findViewById(R.id.customStickerRecyclerView), adapter);
    }

    @Override
    public void initData() {
        reloadStickers();
    }

    @Override
    public void rightLayoutClick() {
        isManageMode = !isManageMode;
        for (Sticker sticker : adapter.getData()) {
            // The add tile never shows a check mark, so it cannot be selected or deleted.
            sticker.showManager = isManageMode && !ADD_TILE_PATH.equals(sticker.path);
            // Leaving manage mode clears every selection, so the next manage session starts with
            // nothing selected.
            if (!isManageMode) {
                sticker.isSelected = false;
            }
        }
        updateManageView();
    }

    /** Reads the custom stickers again, behind the add tile. */
    public void reloadStickers() {
        List<Sticker> list = new ArrayList<>();
        Sticker addTile = new Sticker();
        // The tile is recognised only by this path; convert and rightLayoutClick both compare
        // against ADD_TILE_PATH.
        addTile.path = ADD_TILE_PATH;
        list.add(addTile);
        SQLiteDatabase db = (SQLiteDatabase) AppContextHolder.instance.getDbHelper().database;
        // try-with-resources closes the cursor even if parsing a row throws.
        try (Cursor cursor = db.rawQuery("select * from custom_sticker order by sort_num", null)) {
            while (cursor.moveToNext()) {
                Sticker sticker = StickerLocalHolder.parseSticker(cursor);
                // Rows read while manage mode is on get their marks at once, so a reload
                // mid-session keeps the marks visible.
                sticker.showManager = isManageMode;
                list.add(sticker);
            }
        }
        adapter.setList(list);
        // The list was replaced, so the delete button's state is recomputed from the new data.
        updateSelectedState();
    }

    /** The right button's text, the delete button and the selection marks follow manage mode. */
    public void updateManageView() {
        rightTv.setText(isManageMode ? R.string.str_sticker_manage_done : R.string.str_sticker_manage);
        deleteTv.setVisibility(isManageMode ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
        updateSelectedState();
    }

    /** Delete is possible once a sticker is selected. */
    public void updateSelectedState() {
        // Example: three stickers with none selected leave canDelete false and alpha 0.4.
        // Selecting one stops the loop at that sticker and enables the button at alpha 1.
        canDelete = false;
        for (Sticker sticker : adapter.getData()) {
            if (sticker.isSelected) {
                canDelete = true;
                break;
            }
        }
        deleteTv.setEnabled(canDelete);
        deleteTv.setAlpha(canDelete ? 1f : 0.4f);
    }

    /** One tile: the add tile, or a sticker with its selection mark in manage mode. */
    static final class StickerAdapter extends BaseQuickAdapter<Sticker, BaseViewHolder> {
        StickerAdapter() {
            super(R.layout.item_custom_sticker);
        }

        @Override
        protected void convert(BaseViewHolder holder, Sticker item) {
            StickerView stickerView = holder.getView(R.id.stickerView);
            if (ADD_TILE_PATH.equals(item.path)) {
                stickerView.getImageView().setImageResource(android.R.drawable.ic_input_add);
            } else {
                stickerView.showSticker(PushHelperHolder.pushHelper.a, item.path, item.placeholder);
            }
            // The "add" label shows only on the add tile.
            holder.setGone(R.id.addTv, !ADD_TILE_PATH.equals(item.path));
            ImageView checkIv = holder.getView(R.id.checkIv);
            checkIv.setVisibility(item.showManager ? View.VISIBLE : View.GONE);
            // The check box reflects isSelected; it is only visible in manage mode.
            checkIv.setImageResource(item.isSelected ? android.R.drawable.checkbox_on_background
                    : android.R.drawable.checkbox_off_background);
        }
    }
}
