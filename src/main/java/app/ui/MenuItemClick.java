/*
 * Maps a web view screen's popup menu entries to the screen's static click handlers.
 */
package app.ui;

import com.chat.base.act.WKWebViewActivity;
import com.chat.base.entity.PopupMenuItem;

// Dispatches a popup menu click of the web view screen by the item's index.
public final class MenuItemClick implements PopupMenuItem.IClick {
    public final WKWebViewActivity activity;
    public final int index;

    public MenuItemClick(WKWebViewActivity wKWebViewActivity, int menuIndex) {
        this.index = menuIndex;
        this.activity = wKWebViewActivity;
    }

    @Override // com.chat.base.entity.PopupMenuItem.IClick
    public final void onClick() {
        // Indexes 0, 1 and 2 each have their own handler; every other value, including negatives,
        // goes to onOtherMenuClick.
        switch (this.index) {
            case 0:
                WKWebViewActivity.onFirstMenuClick(this.activity);
                return;
            case 1:
                WKWebViewActivity.onSecondMenuClick(this.activity);
                return;
            case 2:
                WKWebViewActivity.onThirdMenuClick(this.activity);
                return;
            default:
                WKWebViewActivity.onOtherMenuClick(this.activity);
                return;
        }
    }
}
