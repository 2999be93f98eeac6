package com.chat.security.ui;

import androidx.activity.q_2;

/**
 * Security and privacy settings (login password, devices, blocked users).
 */
public class SecurityPrivacyActivity extends q_2 {
    /** Read by click handlers to make sure the class is loaded before they act. */
    public static int initMarker;
}
