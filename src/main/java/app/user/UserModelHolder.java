package app.user;

import app.callback.UserInfoStore;

/** The shared model that sends the user requests (profile, blacklist, friends). */
public final class UserModelHolder {
    private UserModelHolder() {
    }

    public static final UserInfoStore model = new UserInfoStore();
}
