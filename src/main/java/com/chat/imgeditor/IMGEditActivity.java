package com.chat.imgeditor;

import androidx.activity.q_2;

/**
 * Edits an image (draw, text, crop) and returns the saved file.
 */
public class IMGEditActivity extends q_2 {
    /** Read by click handlers to make sure the class is loaded before they act. */
    public static int initMarker;
    public static final int REQUEST_CODE = 0x1f0;
}
