package com.chat.base.utils;

/** Gets a request's status code and message. */
public interface RequestResultListener {
    void onResult(int code, String msg);
}
