package com.chat.uikit.chat;

import android.app.Activity;
import android.view.View;

import chat.adapter.ActivityRef;

/**
 * The chat screen.
 */
public class ChatActivity extends Activity implements ActivityRef {
    /**
     * Callers look up views the screen always has (android.R.id.content).
     */
    @androidx.annotation.NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }
}
