package com.chat.base.ui.components;

/** A clickable part of a text: its kind and the content it carries (URL, phone, ...). */
public class NormalClickableContent {
    public enum NormalClickableTypes {
        URL, Phone, Email, Remind, Other
    }

    public final NormalClickableTypes type;
    public final String content;

    public NormalClickableContent(NormalClickableTypes type, String content) {
        this.type = type;
        this.content = content;
    }
}
