package call;

import java.util.List;

/**
 * Told when participants join a multi-party call.
 */
public interface UsersJoinedListener {
    void onUsersJoined(List<?> users);
}
