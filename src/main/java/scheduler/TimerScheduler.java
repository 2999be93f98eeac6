package scheduler;

import java.util.Timer;

/** Holds the app's repeating timer (for example the heartbeat of the signed-in session); null when stopped. */
public final class TimerScheduler {
    public Timer timer;

    /** The running timer, started on first use. */
    public synchronized Timer obtain() {
        if (timer == null) timer = new Timer();
        return timer;
    }
}
