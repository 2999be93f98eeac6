package app.dialog;

/**
 * Progress updates of a running capture: zoom level and elapsed time, each with whether the
 * progress bar is visible.
 */
public interface ProgressListener {
    void onZoomChanged(float current, boolean isVisible);

    void onTimeUpdate(long current, boolean isVisible);

    /** The elapsed time as display text; ignored unless overridden. */
    default void onTimeUpdate(String current) {
    }
}
