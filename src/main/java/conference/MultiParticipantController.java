package conference;

import app.conference.VoiceListHolder;

/**
 * The multi-party voice call: the call holder plus the conference client its remote participants
 * are subscribed through.
 */
public class MultiParticipantController extends VoiceListHolder {
    public client.ConferenceClient rtcClient;
}
