package chat.msg.view;

import android.view.View;

import com.chat.base.msgitem.WKChatBaseProvider;
import com.chat.base.msgitem.WKChatIteMsgFromType;
import com.chat.uikit.view.CircleProgress;

import app.chat.message.ChatItemModel;

/**
 * Provider of voice messages (type 4). currentMsgNo is the client message number of the voice
 * last tapped (a finished download plays only if it is still that one); currentProgress is the
 * progress ring of the cell being downloaded or played.
 */
public class VoiceMsgHolder extends WKChatBaseProvider {
    public static final int TYPE = 4;

    public String currentMsgNo;
    public CircleProgress currentProgress;

    @Override
    public int getItemViewType() {
        return TYPE;
    }

    /** Stops the ring of the cell that was playing or downloading, if any. */
    public void resetProgress() {
        if (currentProgress != null) currentProgress.stop();
    }

    /**
     * Marks the voice as played (voiceStatus 1, which hides its unread dot) and shows the cell in
     * its playing state.
     */
    public static void playVoice(View view, ChatItemModel msgItem, WKChatIteMsgFromType fromType) {
        if (msgItem != null && msgItem.wkMsg != null) msgItem.wkMsg.voiceStatus = 1;
        if (view != null) view.setSelected(true);
    }
}
