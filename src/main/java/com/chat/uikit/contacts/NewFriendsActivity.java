package com.chat.uikit.contacts;

import android.app.Activity;

/**
 * The friend-request list screen.
 */
public class NewFriendsActivity extends Activity {
    public static int classInitMarker;
    /** The list of friend requests shown. */
    public app.dispatch2.NewFriendsAdapter adapter;
}
