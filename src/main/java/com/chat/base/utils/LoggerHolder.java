package com.chat.base.utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.viewpager.widget.PagerAdapter;
import app.callback4.CallbackAdapter;
import app.chat.click.ClickDispatcher;
import app.dialog.ActionDialog;
import app.media3.MediaUtils;
import com.chat.base.entity.BottomSheetItem;

import com.chat.base.entity.ImagePopupBottomSheetItem;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.views.CustomImageViewerPopup;
import com.chat.base.views.ImageViewerListener;
import com.funny.chat.R;

import java.util.List;
import popup.PopupItem;

/** Shared helper entry point; its dialog is the app's plain two-button dialog. */
public class LoggerHolder {
    public static void showDialog(Context context, String title, String content, boolean cancelable,
                                  String cancelText, String sureText, int sureColor, ClickCallback callback) {
        DialogUtils.showDialog(context, title, content, cancelable, cancelText, sureText, sureColor, callback);
    }

    /** Shows the items' texts under title in a list dialog; a tap runs that item's click. */
    public static void showBottomSheet(Context context, String title, List<BottomSheetItem> items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = items.get(i).text;
        new AlertDialog.Builder(context).setTitle(title).setItems(texts, (d, which) -> {
            BottomSheetItem item = items.get(which);
            if (item.iBottomSheetClick != null) item.iBottomSheetClick.onClick();
        }).show();
    }

    public static void showInputDialog(Context context, String title, String content, String text, String hint,
                                       int maxLength, InputCallback callback) {
        DialogUtils.showInputDialog(context, title, content, text, hint, maxLength, callback);
    }

    /** The popup menu shown last by showMenu (null before any). */
    public PopupMenu popupView;

    /** Shows the PopupMenuItem entries of items in a popup at anchor; a tap runs the entry's click. */
    public void showMenu(View anchor, List<?> items) {
        PopupMenu popup = new PopupMenu(anchor.getContext(), anchor);
        popupView = popup;
        for (int i = 0; i < items.size(); i++) {
            if (!(items.get(i) instanceof PopupMenuItem)) continue;
            PopupMenuItem item = (PopupMenuItem) items.get(i);
            popup.getMenu().add(0, i, i, item.text).setOnMenuItemClickListener(m -> {
                if (item.iClick != null) {
                    new ClickDispatcher(this, item,
                            ClickDispatcher.Kind.ON_POPUP_MENU_ITEM_CLICK).onClick(anchor);
                }
                return true;
            });
        }
        popup.show();
    }

    /** Makes a long press on anchor show the PopupMenuItem entries of items (the row's own actions). */
    public void showPopupMenu(View anchor, List<?> items) {
        anchor.setOnLongClickListener(v -> {
            showMenu(v, items);
            return true;
        });
    }

    /**
     * Shows the PopupMenuItem entries of items in a popup at the screen point position (raw x, y;
     * below anchor when null); a tap runs the entry's click and closes it, onDismiss runs on close.
     */
    public void showPopupMenu(View anchor, float[] position, List<?> items,
                              PopupWindow.OnDismissListener onDismiss) {
        Context context = anchor.getContext();
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(0xFFFFFFFF);
        PopupWindow window = new PopupWindow(layout,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (Object entry : items) {
            if (!(entry instanceof PopupMenuItem)) continue;
            PopupMenuItem item = (PopupMenuItem) entry;
            TextView text = new TextView(context);
            text.setText(item.text);
            text.setCompoundDrawablesWithIntrinsicBounds(item.imageResource, 0, 0, 0);
            int pad = ViewUtils.dpToPxCeil(12f);
            text.setPadding(pad, pad, pad, pad);
            text.setOnClickListener(v -> {
                window.dismiss();
                if (item.iClick != null) item.iClick.onClick();
            });
            layout.addView(text);
        }
        window.setOnDismissListener(onDismiss);
        if (position != null && position.length >= 2) {
            window.showAtLocation(anchor, Gravity.NO_GRAVITY, (int) position[0], (int) position[1]);
        } else {
            window.showAsDropDown(anchor);
        }
    }

    /**
     * Shows urls full screen in a pager, starting at index. A tap closes the viewer; a long press lists the
     * sheet items, and the chosen one gets the position of the image shown. The viewer keeps listener for its
     * menu actions; title, the source views and extra are not used by this plain viewer.
     */
    public void show(Context context, Object title, List<String> urls, List<ImageView> imageViews, ImageView srcView,
                     int index, List<ImagePopupBottomSheetItem> sheetItems, ImageViewerListener listener, Object extra) {
        CustomImageViewerPopup popup = new CustomImageViewerPopup(context);
        popup.urls.addAll(urls);
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        popup.imageClickListener = (position, url) -> dialog.dismiss();
        popup.imageViewerListener = listener;
        popup.onDismiss = dialog::dismiss;
        popup.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(context);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                MediaUtils.loadImage(context, urls.get(position), imageView);
                imageView.setOnClickListener(v -> popup.onCurrentImageClick(position, urls.get(position)));
                imageView.setOnLongClickListener(v -> {
                    if (sheetItems == null || sheetItems.isEmpty()) {
                        showActions(context, popup, position, urls.get(position));
                        return true;
                    }
                    String[] texts = new String[sheetItems.size()];
                    for (int i = 0; i < texts.length; i++) texts[i] = sheetItems.get(i).text;
                    new AlertDialog.Builder(context).setItems(texts, (d, which) -> {
                        ImagePopupBottomSheetItem item = sheetItems.get(which);
                        if (item.iBottomSheetClick != null) item.iBottomSheetClick.onClick(position);
                    }).show();
                    return true;
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        popup.pager.setCurrentItem(index, false);
        dialog.setContentView(popup);
        dialog.show();
    }

    /**
     * The viewer's own action sheet for the image at index (when the caller gives no sheet items):
     * forward, favourite, save and locate, rows 0 to 3 in ImageViewerClickListener's modes.
     */
    public static void showActions(Context context, CustomImageViewerPopup viewer, int index, Object source) {
        CallbackAdapter holder = new CallbackAdapter(context);
        PopupItem item = new PopupItem(viewer, index, source);
        LinearLayout rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        int[] texts = {R.string.forward, R.string.favorite,
                R.string.save_to_album, R.string.go_to_chat_item};
        for (int mode = 0; mode < texts.length; mode++) {
            TextView row = new TextView(context);
            row.setText(texts[mode]);
            int pad = ViewUtils.dpToPxCeil(16f);
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(new ImageViewerClickListener(holder, item, mode));
            rows.addView(row);
        }
        ActionDialog sheet = (ActionDialog) holder.target;
        sheet.contentView = rows;
        sheet.show();
    }
}
