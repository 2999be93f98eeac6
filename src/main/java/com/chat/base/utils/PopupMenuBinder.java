/*
 * Attaches a long-press popup menu to a view; the menu is rebuilt from items on each press.
 */
package com.chat.base.utils;

import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.chat.base.entity.PopupMenuItem;

import java.util.List;

/** Shows the given menu when the view is long-pressed. */
public class PopupMenuBinder {
    public static final PopupMenuBinder instance = new PopupMenuBinder();

    public void bind(View view, List<PopupMenuItem> items) {
        // Replaces any long-click listener the view already had.
        view.setOnLongClickListener(v -> {
            PopupMenu popup = new PopupMenu(v.getContext(), v);
            for (int i = 0; i < items.size(); i++) {
                // Each entry's item id is its list index, which the click handler uses to find the
                // item again.
                popup.getMenu().add(Menu.NONE, i, i, items.get(i).text);
            }
            popup.setOnMenuItemClickListener(menuItem -> {
                PopupMenuItem item = items.get(menuItem.getItemId());
                if (item.iClick != null) {
                    item.iClick.onClick();
                }
                // Returning true marks the click handled; an item with no iClick simply closes the
                // menu.
                return true;
            });
            popup.show();
            // Consumes the long press so no plain click follows.
            return true;
        });
    }
}
