// Stand-in for the conference SDK's publication (renamed package): a published local stream. The same object
// serves the room API (room.Publication), so a publish result fits both.
package client;

public class Publication extends room.Publication {
    public Publication(String id, ConferenceClient client) {
        super(id, client);
    }
}
