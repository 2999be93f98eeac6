package rtc.p2p;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.callui.WaitingAnswerClickListener;

/**
 * Incoming one-to-one call: hang up, answer with video, or answer with audio only. Answering opens
 * the call screen with the same extras plus "isVideo".
 */
public class P2PVideoCallWaitingAnswerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER);
        for (int action = 0; action < 3; action++) {
            Button button = new Button(this);
            button.setText(action == 0 ? "✕" : action == 1 ? "▶" : "♪");
            button.setOnClickListener(new WaitingAnswerClickListener(this, action));
            root.addView(button);
        }
        setContentView(root);
    }

    public void onHangupClick(View view) {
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
        new app.callui.WaitingAnswerCallback(this).onHangup();
    }

    private void answer(boolean video) {
        Intent intent = new Intent(this, CallActivity.class);
        if (getIntent().getExtras() != null) intent.putExtras(getIntent().getExtras());
        intent.putExtra("isVideo", video);
        startActivity(intent);
        finish();
    }
}
