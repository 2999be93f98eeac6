package chatresult;

import java.util.ArrayList;

/**
 * Receives the chats (WKChannel) picked in the chat chooser.
 */
public interface OnChatChosenListener {
    void onResult(ArrayList<?> channels);
}
