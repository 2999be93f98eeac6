/*
 * Mutable holder pairing a name with a ChatActivity; both start null.
 */
package chatmodel;

import com.chat.uikit.chat.ChatActivity;

public final class ChatHolder {
    public String name;
    public ChatActivity activity;
}
