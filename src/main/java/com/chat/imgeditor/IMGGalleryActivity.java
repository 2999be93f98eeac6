/*
 * Lists the image files of one public storage folder in a three-column grid and lets the user pick
 * up to MAX_CHOSEN of them. A tap on a cell opens a preview dialog whose buttons either toggle the
 * path in chosen through choose or start IMGEditActivity after recording the cell in editing.
 * onActivityResult puts the edited path in place of the old one, in both the grid data and chosen,
 * then reopens the preview. The title's popup changes folder and reloads through initData. chosen
 * is shared by the grid marks, the send button label and the result.
 */
package com.chat.imgeditor;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.funny.chat.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import app.gallery.GalleryItem;
import app.gallery.GalleryMenuPopup;
import app.gallery.ItemAdapter;
import app.media3.MediaUtils;
import app.ui.binding.PreviewNewImgBinding;

/**
 * Gallery of the device's pictures (the title picks the folder: Pictures, DCIM, Download): a tap previews a picture (PreviewNewImgBinding) to choose it or
 * edit it first; "Send" hands the chosen paths back ("paths") to the chat that started it.
 */
public class IMGGalleryActivity extends WKBaseActivity<ViewBinding> {
    /** At most this many pictures go in one send. */
    public static final int MAX_CHOSEN = 9;
    /**
     * Inflated with no parent in getViewBinding and handed back as the binding's root; initView
     * and initData look their views up in it, so they depend on getViewBinding having run first.
     */
    private View root;
    public BaseQuickAdapter<String, BaseViewHolder> adapter;
    /**
     * Paths in the order they were picked; choose keeps it at MAX_CHOSEN or fewer.
     */
    public final ArrayList<String> chosen = new ArrayList<>();
    /** The picture being edited (its place in the list), -1 when none. */
    private int editing = -1;
    /** The folders a tap on the title offers; the first is shown at the start. */
    private static final String[] FOLDERS = {Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM, Environment.DIRECTORY_DOWNLOADS};
    /**
     * The folder name shown in the grid, changed only by the popup's observer.
     */
    private String folder = FOLDERS[0];
    public GalleryMenuPopup menuPopup;

    @Override
    public ViewBinding getViewBinding() {
        root = getLayoutInflater().inflate(R.layout.act_img_gallery_layout, null);
        return () -> root;
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.gallery_title);
    }

    @Override
    public String getRightTvText(TextView textView) {
        // The label starts at zero; choose rewrites it with chosen.size().
        return getString(R.string.gallery_send, 0);
    }

    @Override
    public void initView() {
        adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_img_gallery_layout) {
            @Override
            protected void convert(BaseViewHolder holder, String path) {
                MediaUtils.loadImage(IMGGalleryActivity.this, path, holder.getView(R.id.galleryImageIv));
                // A linear contains check on each bind marks the chosen cells; choose redraws all
                // cells so the marks follow the list.
                holder.setText(R.id.galleryChosenTv, chosen.contains(path) ? getString(R.string.gallery_chosen) : "");
            }
        };
        // position indexes the adapter data; preview and onActivityResult both use it.
        adapter.setOnItemClickListener((a, view, position) -> preview(position));
        RecyclerView list = root.findViewById(R.id.galleryRecyclerView);
        list.setLayoutManager(new GridLayoutManager(this, 3));
        list.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        titleTv.setOnClickListener(v -> showFolders());
    }

    /** The folder menu: a tap on a folder (MenuItemHolder selects it) shows that folder's pictures. */
    private void showFolders() {
        menuPopup = new GalleryMenuPopup(this);
        menuPopup.activity = this;
        menuPopup.items = new ArrayList<GalleryItem>();
        for (String name : FOLDERS) {
            GalleryItem item = new GalleryItem();
            item.label = name;
            item.selected = name.equals(folder);
            menuPopup.items.add(item);
        }
        menuPopup.adapter = new ItemAdapter(menuPopup);
        // Any whole-data change from the menu adapter counts as a pick: the loop has no break, so
        // the last item marked selected becomes the folder, and with none selected the folder
        // stays. The popup then closes, the title shows the folder name and the grid reloads.
        menuPopup.adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                for (Object item : menuPopup.items) {
                    if (((GalleryItem) item).selected) folder = ((GalleryItem) item).label;
                }
                menuPopup.dismiss();
                titleTv.setText(folder);
                initData();
            }
        });
        RecyclerView list = (RecyclerView) getLayoutInflater().inflate(R.layout.img_gallery_menu_layout, null);
        initAdapter(list, menuPopup.adapter);
        menuPopup.setContentView(list);
        menuPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        menuPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        menuPopup.setOutsideTouchable(true);
        menuPopup.showAsDropDown(titleBar);
    }

    @Override
    public void initData() {
        // The name is lowercased with Locale.ROOT so the match ignores case, e.g. "IMG_1.JPEG"
        // becomes "img_1.jpeg" and passes; directories are left out by isFile.
        File[] found = Environment.getExternalStoragePublicDirectory(folder).listFiles(file -> {
            String name = file.getName().toLowerCase(Locale.ROOT);
            return file.isFile() && (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".webp"));
        });
        ArrayList<String> paths = new ArrayList<>();
        // listFiles gives null when the folder is missing or cannot be read; the grid then shows
        // empty and the empty text appears.
        if (found != null) {
            // File ordering compares path names, so the grid is in name order.
            Arrays.sort(found);
            for (File file : found) paths.add(file.getPath());
        }
        // chosen is not cleared here, so pictures picked in another folder stay chosen and are
        // still sent.
        adapter.setList(paths);
        root.findViewById(R.id.galleryEmptyTv).setVisibility(paths.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Shows the picture large, to choose it (or leave it out again) or to edit it first. */
    private void preview(int position) {
        String path = adapter.getItem(position);
        PreviewNewImgBinding binding = PreviewNewImgBinding.inflate(getLayoutInflater());
        MediaUtils.loadImage(this, path, binding.imageView);
        // Captured when the dialog opens, so the positive button's label and its action agree.
        boolean isChosen = chosen.contains(path);
        new AlertDialog.Builder(this).setView(binding.getRoot())
                .setPositiveButton(isChosen ? R.string.gallery_leave_out : R.string.gallery_choose, (d, w) -> choose(path, !isChosen))
                .setNeutralButton(R.string.str_edit, (d, w) -> {
                    // Kept so the edit result knows which cell and which chosen entry to replace.
                    editing = position;
                    startActivityForResult(new Intent(this, IMGEditActivity.class).putExtra("path", path), IMGEditActivity.REQUEST_CODE);
                })
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    private void choose(String path, boolean choose) {
        // The cap applies only to adding; with nine chosen a tenth is refused with a toast, while
        // leaving one out always works.
        if (choose && chosen.size() >= MAX_CHOSEN) {
            showToast(getString(R.string.gallery_too_many, MAX_CHOSEN));
            return;
        }
        if (choose) chosen.add(path); else chosen.remove(path);
        rightTv.setText(getString(R.string.gallery_send, chosen.size()));
        adapter.notifyDataSetChanged();
    }

    /** The edited picture takes the place of the one edited, and is previewed. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests, a cancelled edit, a missing intent or no pending edit change nothing.
        if (requestCode != IMGEditActivity.REQUEST_CODE || resultCode != RESULT_OK || data == null || editing < 0) return;
        String edited = data.getStringExtra("path");
        // An edited picture that was chosen keeps its slot: with chosen [a, b] and b edited to b',
        // chosen becomes [a, b'].
        int index = chosen.indexOf(adapter.getItem(editing));
        if (index >= 0) chosen.set(index, edited);
        // The grid's own list is changed in place, so only that cell needs redrawing.
        adapter.getData().set(editing, edited);
        adapter.notifyItemChanged(editing);
        // The preview reopens on the edited picture so it can be chosen right away.
        preview(editing);
    }

    @Override
    public void rightLayoutClick() {
        if (chosen.isEmpty()) {
            showToast(R.string.gallery_none_chosen);
            return;
        }
        // The chosen list goes back as is, in pick order.
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("paths", chosen));
        finish();
    }
}
