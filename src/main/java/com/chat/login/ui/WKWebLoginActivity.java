package com.chat.login.ui;

import androidx.activity.q_2;

/**
 * Confirms a sign-in of the web client scanned from a QR code.
 */
public class WKWebLoginActivity extends q_2 {
    /** Read by click handlers to make sure the class is loaded before they act. */
    public static int initMarker;
}
