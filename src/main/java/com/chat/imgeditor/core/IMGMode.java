package com.chat.imgeditor.core;

/** What a touch on the image editor does: nothing, draw, pixelate, or crop. */
public enum IMGMode {
    NONE, DOODLE, MOSAIC, CLIP
}
