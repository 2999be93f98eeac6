package com.chat.base.utils;

/** Result of a permission request that the user may also cancel. */
public interface PermissionListener {
    void onPermissionResult(boolean granted);

    void onPermissionCancel();
}
