package verify;

import android.os.CountDownTimer;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The "get code" button of a verification-code screen. After the server accepts a code request
 * the button is disabled and counts down 60 s before it can ask again; a refusal shows its message.
 */
public class VerifyCodeHandler {
    public final TextView button;
    private final CharSequence label;
    private CountDownTimer timer;

    public VerifyCodeHandler(TextView button) {
        this.button = button;
        this.label = button.getText();
    }

    public void onCodeResult(int code, String msg) {
        if (code != 200) {
            if (msg != null && !msg.isEmpty()) Toast.makeText(button.getContext(), msg, Toast.LENGTH_SHORT).show();
            return;
        }
        if (timer != null) timer.cancel();
        button.setEnabled(false);
        timer = new CountDownTimer(60_000L, 1_000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setText(String.valueOf(millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                button.setText(label);
                button.setEnabled(true);
            }
        }.start();
    }
}
