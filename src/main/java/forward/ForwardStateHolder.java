package forward;

import app.chatui.DefaultForwardState;

import chatmodel.ListCallbackHolder;

/**
 * Holds the one shared forward state: the callback waiting for the contacts chosen to forward to.
 * It is set when a chooser opens and cleared once the chosen list is delivered.
 */
public final class ForwardStateHolder extends DefaultForwardState {
    /** Callback waiting for the chosen list; null when none is pending. */
    public ListCallbackHolder listener;

    public static final ForwardStateHolder defaults = new ForwardStateHolder();

    private ForwardStateHolder() {
    }
}
