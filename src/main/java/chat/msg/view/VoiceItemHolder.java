package chat.msg.view;

import com.chat.uikit.view.CircleProgress;
import com.chat.uikit.view.WaveformView;

import app.chat.message.ChatItemModel;

/**
 * The views of one voice message cell that playback updates: its row model, the waveform bar
 * (also the progress view), the status view, the play indicator and the provider it belongs to.
 */
public class VoiceItemHolder {
    public ChatItemModel item;
    public WaveformView waveform;
    public WaveformView progressView;
    public WaveformView statusView;
    public CircleProgress indicator;
    public VoiceMsgHolder provider;
}
