// Stand-in for the OWT ActionCallback: an asynchronous RTC call's result or error.
package rtcbase;

import androidx.security.crypto.c_2;

public interface ActionCallback {
    void onSuccess(Object result);

    void onJoinError(c_2 error);

    default void onFailure(c_2 error) {
        onJoinError(error);
    }
}
