package rtc.conference;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import app.chat.menu.DispatchRunnable;
import app.meeting.ui.MultiCallWaitingClickListener;

/**
 * Incoming multi-party call: hang up (plays the hang-up sound and closes) or answer (opens the
 * multi-party call screen with the same extras and closes).
 */
public class MultiCallWaitingAnswerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER);
        Button hangUp = new Button(this);
        hangUp.setText(android.R.string.cancel);
        hangUp.setOnClickListener(new MultiCallWaitingClickListener(this, 0));
        Button answer = new Button(this);
        answer.setText(android.R.string.ok);
        answer.setOnClickListener(new MultiCallWaitingClickListener(this, 1));
        root.addView(hangUp);
        root.addView(answer);
        setContentView(root);
    }

    /** Hang up. */
    public void onControlClick0(android.view.View view) {
        new DispatchRunnable(this, 24).run();
    }

    /** Answer. */
    public void onControlClick1(android.view.View view) {
        Intent intent = new Intent(this, MultiCallActivity.class);
        if (getIntent().getExtras() != null) intent.putExtras(getIntent().getExtras());
        startActivity(intent);
        finish();
    }
}
