package menus;

import android.graphics.Color;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Runs when a long-press popup menu closes: the view that was highlighted while it was open
 * (anchor) gets its transparent background back. owner is the screen that showed the menu.
 */
public final class PopupDismissHandler implements PopupWindow.OnDismissListener {
    public final Object owner;
    public final View anchor;
    public final int kind;

    public PopupDismissHandler(Object owner, View anchor, int kind) {
        this.owner = owner;
        this.anchor = anchor;
        this.kind = kind;
    }

    @Override
    public void onDismiss() {
        if (anchor != null) anchor.setBackgroundColor(Color.TRANSPARENT);
    }
}
