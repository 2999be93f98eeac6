package com.chat.sticker.service;

import java.util.List;

/** Result of a list request: message, status code (200 = success) and the items. */
public interface IResultListener {
    void onResultsLoaded(String msg, int code, List<Object> results);
}
