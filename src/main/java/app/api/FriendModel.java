package app.api;

import com.chat.base.base.WKBaseModel;

/** The shared model that sends the friend requests (FriendApi). */
public final class FriendModel extends WKBaseModel {
    public static final FriendModel instance = new FriendModel();

    private FriendModel() {
    }
}
