package com.chat.base.utils;

/** Told the path a file was saved to. */
public interface SaveCallback {
    void onSaved(String path);
}
