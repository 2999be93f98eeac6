/*
 * Elapsed time is measured from the shared connectedAt timestamp rather than from
 * millisUntilFinished. The countdown therefore only sets how long the call may last and how often
 * the display refreshes. On finish, PeerTask action 1 runs on the shared session before
 * StopCallback completes.
 */
package app.callui;

import android.os.CountDownTimer;
import android.os.SystemClock;
import android.widget.TextView;

import java.util.Locale;

import app.conference.CallConfigHolder;
import app.conference.ManagerHolder;
import app.conference.PeerTask;
import app.conference.StopCallback;
import app.conference.TaggedCallback;

/**
 * Counts the connected call's time: each tick writes it (mm:ss) into the registered call-time views;
 * at the end the call is hung up.
 */
public final class CallTimeoutTimer extends CountDownTimer {

    public CallTimeoutTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public final void onFinish() {
        new PeerTask(ManagerHolder.manager, 1).run();
        new StopCallback(ManagerHolder.manager).onComplete();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        // For example, 125000 ms since connecting gives 125 seconds, shown as "02:05"; minutes are
        // not wrapped, so an hour shows "60:00".
        long seconds = (SystemClock.elapsedRealtime() - CallConfigHolder.defaults.connectedAt) / 1000;
        // Locale.ROOT keeps the digits ASCII whatever the device language.
        String time = String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
        for (TaggedCallback view : CallConfigHolder.defaults.views.values()) {
            // Registered entries whose callback is not a TextView are skipped.
            if (view.callback instanceof TextView) ((TextView) view.callback).setText(time);
        }
    }
}
