package meeting;

import app.conference.VoiceListHolder;

/**
 * The meeting state shared by the meeting screen's callbacks: its participants and their join timers.
 */
public final class MeetingStateHolder {
    public static volatile VoiceListHolder state = new VoiceListHolder();

    private MeetingStateHolder() {
    }
}
