package com.chat.login.ui;

import androidx.activity.q_2;

/**
 * Signs the user in with phone or account and password.
 */
public class WKLoginActivity extends q_2 {
    /** Read by click handlers to make sure the class is loaded before they act. */
    public static int initMarker;
    public static int classInit;
}
