package com.chat.base.utils;

/** Gets the text confirmed in an input dialog. */
public interface InputConfirmListener {
    void onInputConfirm(String text);
}
