/*
 * Forwards row clicks through ClickUtils.handle, passing an ItemClickHandler of type 1 that
 * carries the activity, adapter and clicked position.
 */
package app.dispatch2;

import android.view.View;

import app.adapterlisteners.ItemClickListener;
import app.clicks.ClickUtils;
import app.ui.listeners.ItemClickHandler;
import com.chat.uikit.contacts.NewFriendsActivity;

public final class NewFriendsClickListener implements ItemClickListener {
    public final NewFriendsActivity activity;

    public NewFriendsClickListener(NewFriendsActivity newFriendsActivity) {
        this.activity = newFriendsActivity;
    }

    @Override // app.adapterlisteners.ItemClickListener
    public void onItemClick(com.chad.library.adapter.base.j_2 adapter, View view, int i) {
        ClickUtils.handle(view, new ItemClickHandler(activity, adapter, i, 1));
    }
}
