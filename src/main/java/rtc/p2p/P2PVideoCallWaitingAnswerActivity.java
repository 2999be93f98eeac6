package rtc.p2p;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chat.rtc.R;
import com.chat.rtc.databinding.ActP2pCallWaitingAnswerLayoutBinding;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import app.callui.WaitingAnswerCallback;
import app.callui.WaitingAnswerClickListener;
import app.conference.ManagerHolder;
import wkrtc.signaling.MessageType;

/**
 * Incoming one-to-one call: hang up, answer with video, or answer with audio only. Answering opens
 * the call screen with the same extras plus "isVideo".
 */
public class P2PVideoCallWaitingAnswerActivity extends Activity {
    public ActP2pCallWaitingAnswerLayoutBinding binding;
    private final WaitingAnswerCallback callback = new WaitingAnswerCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActP2pCallWaitingAnswerLayoutBinding.inflate(getLayoutInflater());
        String peerId = getIntent().getStringExtra("peerId");
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(peerId, (byte) 1);
        binding.nameTv.setText(channel == null || TextUtils.isEmpty(channel.channelName) ? peerId : channel.channelName);
        if (getIntent().getIntExtra("callType", 0) == 1) {
            ((TextView) binding.getRoot().findViewById(R.id.inviteTv)).setText(R.string.invitation_video_call);
        } else {
            binding.answerIv.setVisibility(View.GONE);
        }
        binding.hangUpIv.setOnClickListener(new WaitingAnswerClickListener(this, 0));
        binding.answerIv.setOnClickListener(new WaitingAnswerClickListener(this, 1));
        binding.answerAudioIv.setOnClickListener(new WaitingAnswerClickListener(this, 2));
        setContentView(binding.getRoot());
        // While it rings, the session tells this screen when the caller hangs up.
        ManagerHolder.manager.listener = callback;
        ManagerHolder.manager.peerId = peerId;
        ManagerHolder.manager.client.allowedRemoteIds.add(peerId);
    }

    /** Declines: the caller is told through the signalling (chat-closed), then the screen closes. */
    public void onHangupClick(View view) {
        ManagerHolder.manager.client.sendSignalingMessage(MessageType.CHAT_CLOSED, getIntent().getStringExtra("roomId"),
                getIntent().getStringExtra("peerId"), null);
        hangUp();
    }

    public void onAnswerClick(View view) {
        answer(true);
    }

    public void onAnswerAudioClick(View view) {
        answer(false);
    }

    /** Plays the hang-up tone and closes the screen. */
    public void hangUp() {
        callback.onHangup();
    }

    private void answer(boolean video) {
        Intent intent = new Intent(this, CallActivity.class);
        if (getIntent().getExtras() != null) intent.putExtras(getIntent().getExtras());
        intent.putExtra("isVideo", video);
        startActivity(intent);
        finish();
    }
}
