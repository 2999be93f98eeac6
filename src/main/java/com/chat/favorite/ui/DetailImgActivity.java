package com.chat.favorite.ui;

import androidx.activity.q_2;

/**
 * Shows a saved favourite image full screen.
 */
public class DetailImgActivity extends q_2 {
    /** Read by click handlers to make sure the class is loaded before they act. */
    public static int initMarker;

    /** A tap on the full-screen image closes it. */
    public static void handleClick(DetailImgActivity activity) {
        activity.finish();
    }
}
