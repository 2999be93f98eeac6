package chatops;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.chat.base.utils.ClickCallback;
import com.chat.security.ui.ChatPwdActivity;

import lifecycle.ActivityTrackerHolder;

/**
 * Button of a chat dialog. kind 9 is the wrong-chat-password warning: its second button (1) opens
 * the chat-password screen to reset it; cancel (0) just closes.
 */
public final class ChatDialogAction implements ClickCallback {
    public final int kind;

    public ChatDialogAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(int which) {
        if (kind == 9 && which == 1) {
            Context context = ActivityTrackerHolder.tracker.getCurrentContext();
            if (context == null) return;
            Intent intent = new Intent(context, ChatPwdActivity.class);
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
