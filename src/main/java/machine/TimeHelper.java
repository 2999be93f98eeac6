package machine;

/** Current time for message age checks. */
public final class TimeHelper {
    private TimeHelper() {
    }

    /** Seconds since the epoch (the unit of message timestamps). */
    public static long currentSeconds() {
        return System.currentTimeMillis() / 1000L;
    }
}
