package com.chat.richeditor.component.span;

/** Where an image span's picture comes from. */
public enum WMImageSpan$ImageType {
    URI, URL, RES
}
