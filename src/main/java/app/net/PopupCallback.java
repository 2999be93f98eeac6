package app.net;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Popup lifecycle callback for popups opened from the chat list (kind names the popup). When the
 * popup is dismissed the list is redrawn so rows show their current state again.
 */
public final class PopupCallback {
    public final Object adapter;
    public final int kind;

    public PopupCallback(Object adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    public void onDismiss() {
        if (adapter instanceof RecyclerView.Adapter) {
            ((RecyclerView.Adapter<?>) adapter).notifyDataSetChanged();
        }
    }
}
