package chatops;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.chat.uikit.chat.ChatActivity;

import chatui.ChatLauncher;

/**
 * Opens the chat screen for a launcher: channel id and type, and the message seq to scroll to
 * when one is given.
 */
public final class ChatOpener {
    private ChatOpener() {
    }

    public static void open(ChatLauncher launcher) {
        Context context = launcher.context;
        Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra("channelId", launcher.channelId);
        intent.putExtra("channelType", launcher.channelType);
        if (launcher.aroundSeq > 0) intent.putExtra("aroundMsgSeq", launcher.aroundSeq);
        intent.putExtra("isFlashChat", launcher.flashChat);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
