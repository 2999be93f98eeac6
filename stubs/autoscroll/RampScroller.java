// Stand-in for the auto-scroll helper's ramp-up/ramp-down scroll value.
package autoscroll;

public class RampScroller {
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1;
    public long deltaTime;
    public float stopValue;
    public float targetVelocityY;

    /** Ramp value 0..1 at the given time: up from start, then down after stop. */
    public float getValueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0f;
        }
        if (stopTime < 0 || currentTime < stopTime) {
            long elapsed = currentTime - startTime;
            return 0.5f * constrain(elapsed / (float) rampUpDuration);
        }
        long elapsedSinceEnd = currentTime - stopTime;
        return (1 - stopValue) + stopValue * constrain(elapsedSinceEnd / (float) rampDownDuration);
    }

    private static float constrain(float value) {
        return value < 0f ? 0f : Math.min(value, 1f);
    }
}
