/*
 * Opens user screens from a chat screen: one method starts user search with a phone string as an
 * extra, the other starts a user detail screen with a uid and an optional group id. The host is
 * cast to ChatActivity on every call, so it must be one.
 */
package chat.ops;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.chat.uikit.chat.ChatActivity;
import com.chat.uikit.search.SearchUserActivity;
import com.chat.uikit.user.UserDetailActivity;

import chat.adapter.ActivityRef;

public final class ChatUserNavigator {
    public final Object host;

    public ChatUserNavigator(Object host) {
        this.host = host;
    }

    public void openSearchUser(String s) {
        ActivityRef activityRef;
        Object host = this.host;
        ActivityRef reference = activityRef = (ActivityRef) host;
        ChatActivity chatActivity = (ChatActivity) activityRef;
        // getClass() acts only as a null check, so a null host throws before any Intent is built.
        chatActivity.getClass();
        Intent intent = new Intent(chatActivity, SearchUserActivity.class);
        intent.putExtra("phone", s);
        Context context = (ChatActivity) reference;
        context.getClass();
        context.startActivity(intent);
    }

    public void openUserDetail(String s, String s1) {
        ActivityRef activityRef;
        Object host = this.host;
        ActivityRef reference = activityRef = (ActivityRef) host;
        ChatActivity chatActivity = (ChatActivity) activityRef;
        chatActivity.getClass();
        Intent intent = new Intent(chatActivity, UserDetailActivity.class);
        intent.putExtra("uid", s);
        // A null or empty group id leaves the groupID extra out entirely.
        if (!TextUtils.isEmpty(s1)) {
            intent.putExtra("groupID", s1);
        }
        Context context = (ChatActivity) reference;
        context.getClass();
        context.startActivity(intent);
    }
}
