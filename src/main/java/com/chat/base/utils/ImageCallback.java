package com.chat.base.utils;

/** Receives the local path of an image once it is ready (null when it failed). */
public interface ImageCallback extends SaveCallback {
    void onImageReady(String path);

    /** A saved image's path is a ready image. */
    @Override
    default void onSaved(String path) {
        onImageReady(path);
    }
}
