package com.chat.uikit.group;

import androidx.activity.q_2;

/**
 * Lists all members of a group, with search.
 */
public class WKAllMembersActivity extends q_2 {
    /** Read by click handlers to make sure the class is loaded before they act. */
    public static int initMarker;
}
