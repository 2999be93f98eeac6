package pending;

/** Work queued to run later on the UI thread. */
public interface PendingAction {
    void execute();
}
