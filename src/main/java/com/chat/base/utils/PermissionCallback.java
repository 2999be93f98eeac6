package com.chat.base.utils;

/** Result of a runtime permission request; onDialogClosed runs after the go-to-settings dialog closes. */
public interface PermissionCallback {
    void onPermissionResult(boolean granted);

    default void onDialogClosed() {
    }
}
