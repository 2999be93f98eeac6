package com.chat.uikit.search;

import androidx.activity.q_2;

/**
 * Finds users to add as friends (search, scan, my QR code).
 */
public class AddFriendsActivity extends q_2 {
    /** Read by click handlers to make sure the class is loaded before they act. */
    public static int initMarker;
}
