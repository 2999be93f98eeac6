package com.chat.video;

import androidx.activity.q_2;

/**
 * Plays a video message full screen.
 */
public class PlayVideoActivity extends q_2 {
    /** Read by click handlers to make sure the class is loaded before they act. */
    public static int initMarker;
}
