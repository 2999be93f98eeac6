package app.conference;

/**
 * Call UI state: whether a call and whether a meeting is in progress.
 */
public final class CallManager {
    public boolean callActive;
    public boolean meetingActive;
}
