// Stand-in for the conference SDK's publication (renamed package): a published local stream.
package room;

import client.ConferenceClient;

public class Publication {
    public final String id;
    public final ConferenceClient client;
    public boolean ended;

    public Publication(String id, ConferenceClient client) {
        this.id = id;
        this.client = client;
    }
}
