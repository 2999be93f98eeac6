package userdetail;

import com.chat.uikit.user.UserDetailActivity;

/** A user-info request made for the user-detail screen; the result goes back to that screen. */
public final class UserInfoRequest {
    public final UserDetailActivity activity;
    public final String uid;

    public UserInfoRequest(UserDetailActivity activity, String uid) {
        this.activity = activity;
        this.uid = uid;
    }
}
