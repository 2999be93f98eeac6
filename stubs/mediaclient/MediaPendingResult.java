// Stand-in for the Cast SDK's pending media request result: set once; a second set throws IllegalStateException.
package mediaclient;

public class MediaPendingResult {
    private MediaResult result;

    /** Sets the result; throws IllegalStateException when it was already set. */
    public synchronized void e(MediaResult result) {
        if (this.result != null) {
            throw new IllegalStateException("Result already set");
        }
        this.result = result;
    }

    public synchronized MediaResult getResult() {
        return result;
    }
}
