package chat.msg.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chat.base.msgitem.WKChatBaseProvider;
import com.chat.base.msgitem.WKChatIteMsgFromType;
import com.chat.uikit.view.CircleProgress;
import com.chat.uikit.view.WaveformView;
import com.funny.chat.R;
import com.lorvevan.wukongim.msgmodel.WKVoiceContent;

import java.util.ArrayList;
import java.util.List;

import app.chat.message.ChatItemModel;
import app.ui.effects.PlayerHolder;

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

    @Override
    public View getChatViewItem(ViewGroup parent, WKChatIteMsgFromType from) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.chat_item_voice, parent, false);
    }

    /** A tap on the play button downloads the voice if needed and plays it (or pauses it). */
    @SuppressWarnings("unchecked")
    @Override
    public void setData(int position, View view, ChatItemModel item, WKChatIteMsgFromType from) {
        if (!(item.getMessage().baseContentMsgModel instanceof WKVoiceContent)) return;
        CircleProgress progress = view.findViewById(R.id.playBtn);
        progress.setOnClickListener(new VoiceClickListener(this, item,
                (WKVoiceContent) item.getMessage().baseContentMsgModel, progress, view, from));
        // The shared player moves the cell's waveform while its message plays and, when it ends,
        // plays the next unplayed voice of the list (PlayerHolder.player.c holds the cells).
        WaveformView waveform = view.findViewById(R.id.waveformView);
        VoiceItemHolder cell = new VoiceItemHolder();
        cell.item = item;
        cell.waveform = cell.progressView = cell.statusView = waveform;
        cell.indicator = progress;
        cell.provider = this;
        if (PlayerHolder.player.c == null) PlayerHolder.player.c = new ArrayList<VoiceItemHolder>();
        List<?> cells = (List<?>) PlayerHolder.player.c;
        cells.removeIf(old -> ((VoiceItemHolder) old).waveform == waveform);
        ((List<Object>) cells).add(cell);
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
