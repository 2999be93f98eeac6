package app.callui;

import android.os.CountDownTimer;

/**
 * Both callbacks are empty, so the timer only counts down.
 */
public final class CallTimeoutTimer extends CountDownTimer {

    public CallTimeoutTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public final void onFinish() {
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
