package chatchoose;

import java.util.ArrayList;

/**
 * Receives the chats the user picked in the chat chooser.
 */
public interface ChooseChatListener {
    void onConfirm(ArrayList<?> list);
}
