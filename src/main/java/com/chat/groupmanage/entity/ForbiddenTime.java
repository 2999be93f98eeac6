package com.chat.groupmanage.entity;

/** A mute duration choice (key = seconds) in the mute-member list. */
public class ForbiddenTime {
    public int key;
    public String text;
    public boolean isChecked;
}
