package app.chat.util;

import floatwindow.FloatLifecycle;
import floatwindow.FloatWindow;

/**
 * Callback object whose role is chosen by kind. Kind 24 follows the app to and from the
 * foreground and shows or hides the floating call window held in target. Other kinds only carry
 * target and callback for their owners.
 */
public final class ChatCallbackDispatcher implements FloatLifecycle.Listener {
    public final int kind;
    public Object target;
    public Object callback;

    public ChatCallbackDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public ChatCallbackDispatcher(int kind, boolean flag) {
        this.kind = kind;
    }

    @Override
    public void onShow() {
        if (kind == 24 && target instanceof FloatWindow) ((FloatWindow) target).show();
    }

    @Override
    public void onHide() {
        if (kind == 24 && target instanceof FloatWindow) ((FloatWindow) target).hide();
    }
}
