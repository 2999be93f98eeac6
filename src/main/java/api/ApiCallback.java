package api;

import com.chat.base.entity.UserInfoEntity;

/**
 * Result of a user-info request: status code, message and the user (null on failure).
 */
public interface ApiCallback {
    void onResult(int code, String msg, UserInfoEntity entity);
}
