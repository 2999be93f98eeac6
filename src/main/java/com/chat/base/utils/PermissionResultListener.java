package com.chat.base.utils;

/** Opens the file picker once storage access is answered. */
public interface PermissionResultListener extends PermissionCallback {
    void openFilePicker(boolean granted);

    @Override
    default void onPermissionResult(boolean granted) {
        openFilePicker(granted);
    }
}
