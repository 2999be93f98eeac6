package com.chat.base.utils;

/** A tap on a list row, by position. */
public interface IndexClickListener {
    void onClick(int position);
}
