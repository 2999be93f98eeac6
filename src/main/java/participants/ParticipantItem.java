package participants;

import stream.Participant;
import stream.StreamInfo;

/**
 * One video tile of a multi-party call: the remote stream id, its participant (set once subscribed)
 * and the stream's info.
 */
public class ParticipantItem {
    public String streamId;
    public Participant participant;
    public StreamInfo info;

    public ParticipantItem(String streamId, Participant participant, StreamInfo info) {
        this.streamId = streamId;
        this.participant = participant;
        this.info = info;
    }
}
