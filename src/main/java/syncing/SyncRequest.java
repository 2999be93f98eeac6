package syncing;

/**
 * One pending IM sync step; complete() marks it done and runs what waits on it.
 */
public class SyncRequest {
    public boolean completed;
    public Runnable onComplete;

    public void complete() {
        completed = true;
        if (onComplete != null) onComplete.run();
    }
}
