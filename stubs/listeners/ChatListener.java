// Stand-in for a library response/confirm listener merged into the app's helper. onDialConfirm is the answer to
// the call-phone permission request, so a PermissionCallback result goes to it.
package listeners;

import com.chat.base.utils.PermissionCallback;

public interface ChatListener extends PermissionCallback {
    void onResponse(int code, String msg, String response);

    void onDialConfirm(boolean isConfirm);

    @Override
    default void onPermissionResult(boolean granted) {
        onDialConfirm(granted);
    }
}
