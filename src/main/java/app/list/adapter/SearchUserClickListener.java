/*
 * Click listener for the user search screen: type 0 calls SearchUserActivity.handleUserClick, and
 * any other value closes the screen with finish().
 */
package app.list.adapter;

import android.view.View;

import com.chat.uikit.search.SearchUserActivity;

public final class SearchUserClickListener implements View.OnClickListener {
    public final int type;
    public final SearchUserActivity activity;

    public SearchUserClickListener(SearchUserActivity searchUserActivity, int type) {
        this.type = type;
        this.activity = searchUserActivity;
    }

    @Override
    public final void onClick(View view) {
        int type = this.type;
        SearchUserActivity searchUserActivity = this.activity;
        switch (type) {
            case 0:
                SearchUserActivity.handleUserClick(searchUserActivity);
                return;
            default:
                searchUserActivity.finish();
                return;
        }
    }
}
