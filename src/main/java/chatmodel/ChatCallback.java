/*
 * Callback that receives a ChatActivity when onChatReady is invoked.
 */
package chatmodel;

import com.chat.uikit.chat.ChatActivity;

public interface ChatCallback {
    void onChatReady(ChatActivity activity);
}
