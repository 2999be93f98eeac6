package com.chat.base.utils;

/** Gets the text typed into an input dialog. */
public interface InputResultListener {
    void onInput(String text);
}
