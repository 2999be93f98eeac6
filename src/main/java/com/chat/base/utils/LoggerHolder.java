package com.chat.base.utils;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import com.chat.base.entity.PopupMenuItem;

import java.util.List;

/** Shared helper entry point; its dialog is the app's plain two-button dialog. */
public class LoggerHolder {
    public static void showDialog(Context context, String title, String content, boolean cancelable,
                                  String cancelText, String sureText, int sureColor, ClickCallback callback) {
        DialogUtils.showDialog(context, title, content, cancelable, cancelText, sureText, sureColor, callback);
    }

    /** Shows the PopupMenuItem entries of items in a popup at anchor; a tap runs the entry's click. */
    public void showMenu(View anchor, List<?> items) {
        PopupMenu popup = new PopupMenu(anchor.getContext(), anchor);
        for (int i = 0; i < items.size(); i++) {
            if (!(items.get(i) instanceof PopupMenuItem)) continue;
            PopupMenuItem item = (PopupMenuItem) items.get(i);
            popup.getMenu().add(0, i, i, item.text).setOnMenuItemClickListener(m -> {
                if (item.iClick != null) item.iClick.onClick();
                return true;
            });
        }
        popup.show();
    }
}
