package com.chat.base.utils;

/** Receives the local path of an image once it is ready (null when it failed). */
public interface ImageCallback {
    void onImageReady(String path);
}
