// Stand-in for appcompat's ToolbarActionBar menu presenter callback: the toolbar's menu opened or closed.
package menubar;

import androidx.appcompat.view.menu.MenuBuilder;

import actionbar.ToolbarMenuHost;

public class MenuPresenterHandler {
    public final ToolbarMenuHost host;
    public boolean closingActionMenu;

    public MenuPresenterHandler(ToolbarMenuHost host) {
        this.host = host;
    }

    public boolean onOpenSubMenu(MenuBuilder subMenu) {
        return false;
    }

    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        closingActionMenu = false;
    }
}
