package com.chat.base.utils;

/** A choice made in a dialog or sheet, by index. */
public interface ClickCallback {
    void onClick(int which);
}
