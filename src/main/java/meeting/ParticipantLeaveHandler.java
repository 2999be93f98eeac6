package meeting;

/**
 * Handles a participant leaving a multi-party call: holds the call screen whose participant list
 * and video views are updated.
 */
public class ParticipantLeaveHandler {
    public final Object activity;

    public ParticipantLeaveHandler(Object activity) {
        this.activity = activity;
    }
}
