package com.chat.base.utils;

/** Receives a file path or URL produced by an async step. */
public interface PathCallback {
    void onPath(String path);
}
