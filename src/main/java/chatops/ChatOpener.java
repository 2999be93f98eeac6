package chatops;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.camera.core.impl.k0_2;

import com.amap.api.mapcore.util.e0_2;
import com.chat.base.config.ChatConfig;
import com.chat.base.views.pwdview.NumPwdView;
import com.chat.uikit.chat.ChatActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import chatui.ChatLauncher;

/**
 * Opens the chat screen for a launcher: channel id and type, and the message seq to scroll to
 * when one is given.
 */
public final class ChatOpener {
    private ChatOpener() {
    }

    /**
     * Opens the chat from a list or a screen: a chat the user locked with the chat password
     * (chat_pwd_on) first asks for it on a number pad, whose entry the password check (k0_2) takes;
     * the right one opens the chat.
     */
    public static void openLocked(ChatLauncher launcher) {
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(launcher.channelId, launcher.channelType);
        boolean locked = channel != null && channel.remoteExtraMap != null
                && Integer.valueOf(1).equals(channel.remoteExtraMap.get("chat_pwd_on"))
                && !TextUtils.isEmpty(ChatConfig.getUserInfo().chat_pwd);
        if (!locked) {
            open(launcher);
            return;
        }
        if (!(launcher.context instanceof Activity)) {
            return;
        }
        NumPwdView pwd = new NumPwdView(launcher.context);
        Dialog dialog = new AlertDialog.Builder(launcher.context).setTitle(R.string.chat_pwd_enter).setView(pwd).show();
        pwd.inputListener = new k0_2(pwd, 0, new e0_2(channel, launcher), dialog);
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
