/*
 * Opens one of three screens from the add-friends screen, picked by an integer type fixed at
 * construction: 0 opens the user QR screen, 1 opens user search, and any other value opens the
 * mail list screen.
 */
package app.list.adapter;

import android.content.Intent;
import android.view.View;

import com.chat.uikit.search.AddFriendsActivity;
import com.chat.uikit.search.MailListActivity;
import com.chat.uikit.search.SearchUserActivity;
import com.chat.uikit.user.UserQrActivity;

public final class AddFriendsClickListener implements View.OnClickListener {
    // Selects which screen is opened on click
    public final int type;
    public final AddFriendsActivity activity;

    public AddFriendsClickListener(AddFriendsActivity addFriendsActivity, int type) {
        this.type = type;
        this.activity = addFriendsActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        AddFriendsActivity addFriendsActivity = this.activity;
        switch (type) {
            case 0:
                addFriendsActivity.startActivity(new Intent(addFriendsActivity, UserQrActivity.class));
                return;
            case 1:
                addFriendsActivity.startActivity(new Intent(addFriendsActivity, SearchUserActivity.class));
                return;
            // Every type other than 0 and 1 lands here, so a new screen needs its own case above
            // default.
            default:
                addFriendsActivity.startActivity(new Intent(addFriendsActivity, MailListActivity.class));
                return;
        }
    }
}
