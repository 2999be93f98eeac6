// Stand-in for the conference SDK's room info (renamed package): the room's streams and participants.
package client;

import java.util.ArrayList;
import java.util.List;

public class ConferenceInfo {
    public final String id;
    final List<Publication> publications = new ArrayList<>();
    private final List<Object> remoteStreams = new ArrayList<>();
    private final List<Object> participants = new ArrayList<>();

    public ConferenceInfo(String id) {
        this.id = id;
    }

    public List getRemoteStreams() {
        return remoteStreams;
    }

    public List getParticipants() {
        return participants;
    }
}
