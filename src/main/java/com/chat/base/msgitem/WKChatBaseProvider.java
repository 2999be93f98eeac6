package com.chat.base.msgitem;

import android.content.Context;

/**
 * Base of the chat list's message providers: one provider draws the rows of one message type.
 * kind is the message type it was registered for.
 */
public abstract class WKChatBaseProvider {
    public Context context;
    public Object adapter;

    public Object getAdapter() {
        return adapter;
    }

    public Context getContext() {
        return context;
    }

    /** The message type this provider draws. */
    public abstract int getItemViewType();
}
