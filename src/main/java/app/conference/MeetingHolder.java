/*
 * Holds the single VoiceListHolder, created once when the class loads.
 */
package app.conference;

public abstract class MeetingHolder {

    public static final VoiceListHolder meetings = new VoiceListHolder();
}
