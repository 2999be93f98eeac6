package chatmodel;

import com.chat.base.entity.UserInfoEntity;

/** A login answer: status 0 means logged in; any other status asks for the two-step check. */
public class LoginResult {
    public final int status;
    public final UserInfoEntity user;

    public LoginResult(int status, UserInfoEntity user) {
        this.status = status;
        this.user = user;
    }
}
