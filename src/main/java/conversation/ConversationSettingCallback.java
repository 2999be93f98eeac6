package conversation;

import android.text.TextUtils;
import android.widget.Toast;

import com.chat.uikit.fragment.ChatFragment;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKUIConversationMsg;

import callback.ResultCallback;

/**
 * Result of pin (key "top") or mute from the conversation list's long-press menu: once the server
 * keeps it, the conversation's channel takes the value and the list shows it; a refusal shows the
 * server's words.
 */
public final class ConversationSettingCallback implements ResultCallback {
    public final ChatFragment fragment;
    public final WKUIConversationMsg msg;
    public final String key;
    public final int value;

    public ConversationSettingCallback(ChatFragment fragment, WKUIConversationMsg msg, String key, int value) {
        this.fragment = fragment;
        this.msg = msg;
        this.key = key;
        this.value = value;
    }

    @Override
    public void onResult(int code, String message) {
        if (code != 200) {
            if (!TextUtils.isEmpty(message) && fragment.getActivity() != null) {
                Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        WKChannel channel = msg.getWkChannel();
        if (channel == null) channel = new WKChannel(msg.channelID, msg.channelType);
        if ("top".equals(key)) channel.top = value;
        else channel.mute = value;
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
        msg.setWkChannel(channel);
        ChatFragment.onEvent(fragment);
    }
}
