package cancellation;

/**
 * Told when the user cancels.
 */
public interface CancelListener {
    void onCancel();
}
