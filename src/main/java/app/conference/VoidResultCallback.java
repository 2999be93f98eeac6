/*
 * Receives a Void action result and ignores it, along with any join error, in every mode. The cast
 * in onSuccess throws ClassCastException if a non-null value of another type arrives.
 */
package app.conference;

import androidx.security.crypto.c_2;

import rtcbase.ActionCallback;

public final class VoidResultCallback implements ActionCallback {

    public final int mode;

    public VoidResultCallback(int mode) {
        this.mode = mode;
    }

    private void handleFailure(c_2 error) {
    }

    private void handleError(c_2 error) {
    }

    @Override
    public final void onJoinError(c_2 error) {
        switch (mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (mode) {
            case 0:
                Void value = (Void) result;
                break;
            default:
                Void other = (Void) result;
                break;
        }
    }
}
