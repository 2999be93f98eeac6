package rtc.conference;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.chat.rtc.R;
import com.chat.rtc.databinding.ActWaitingAnswerLayoutBinding;
import com.chat.rtc.databinding.ItemWaitingAnswerUserLayoutBinding;

import java.util.ArrayList;

import app.chat.menu.DispatchRunnable;
import app.conference.CallConfigHolder;
import app.meeting.ui.MultiCallWaitingClickListener;

/**
 * Incoming multi-party call: shows who calls ("fromUid"/"fromName") and the others called ("uids"/"names", which hold
 * the caller too); hang up (plays the hang-up sound and closes) or answer (opens the multi-party call screen with the same extras and closes).
 */
public class MultiCallWaitingAnswerActivity extends Activity {
    public ActWaitingAnswerLayoutBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActWaitingAnswerLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Intent intent = getIntent();
        String from = intent.getStringExtra("fromUid");
        binding.nameTv.setText(intent.getStringExtra("fromName"));
        CallConfigHolder.defaults.loadAvatar(this, from, binding.avatarIv, 0, false);
        ArrayList<String> uids = intent.getStringArrayListExtra("uids");
        ArrayList<String> names = intent.getStringArrayListExtra("names");
        // the others called, without the caller shown above them
        for (int i = 0, shown = 0; uids != null && names != null && i < uids.size() && i < names.size(); i++) {
            if (uids.get(i).equals(from)) continue;
            ItemWaitingAnswerUserLayoutBinding user = ItemWaitingAnswerUserLayoutBinding.inflate(getLayoutInflater(),
                    shown++ < 4 ? binding.userLayout : binding.userLayout1, true);
            ((TextView) user.getRoot().findViewById(R.id.nameTv)).setText(names.get(i));
            CallConfigHolder.defaults.loadAvatar(this, uids.get(i), user.avatarIv, 0, false);
        }
        binding.hangUpIv.setOnClickListener(new MultiCallWaitingClickListener(this, 0));
        binding.answerIv.setOnClickListener(new MultiCallWaitingClickListener(this, 1));
    }

    /** Hang up: the caller is told that this user declined. */
    public void onControlClick0(View view) {
        CallConfigHolder.defaults.getCallHandler().sendMultiRefused(getIntent().getStringExtra("roomId"));
        new DispatchRunnable(this, 24).run();
    }

    /** Answer. */
    public void onControlClick1(View view) {
        Intent intent = new Intent(this, MultiCallActivity.class);
        if (getIntent().getExtras() != null) intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        finish();
    }
}
