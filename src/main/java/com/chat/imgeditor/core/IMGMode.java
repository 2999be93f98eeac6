package com.chat.imgeditor.core;

/** What a touch on the image editor does: nothing, draw, pixelate, crop, or draw a box, oval or arrow. */
public enum IMGMode {
    NONE, DOODLE, MOSAIC, CLIP, BOX, ROUND, ARROW
}
