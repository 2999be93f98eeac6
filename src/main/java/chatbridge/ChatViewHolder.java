package chatbridge;

import chat.adapter.ActivityRef;

/**
 * Hands the open chat screen to a helper that sends into it (album picks and the like).
 */
public final class ChatViewHolder {
    public final ActivityRef chatView;

    public ChatViewHolder(ActivityRef chatView) {
        this.chatView = chatView;
    }
}
