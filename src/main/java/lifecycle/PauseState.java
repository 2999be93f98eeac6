package lifecycle;

/**
 * Pause bookkeeping: the owner becomes paused (and its callback is told) only once no start is
 * pending; TaskRunnable id 27 makes that check after a delay.
 */
public final class PauseState {
    public interface Callback {
        void onPaused();
    }

    public final Callback callback;
    public int pendingCount;
    public boolean isPaused = true;

    public PauseState(Callback callback) {
        this.callback = callback;
    }
}
