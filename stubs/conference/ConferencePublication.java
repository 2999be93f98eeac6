// Stand-in for the OWT conference Publication: a local stream published on a peer connection.
package conference;

public class ConferencePublication {
    public final String id;
    public boolean ended;

    public ConferencePublication(String id) {
        this.id = id;
    }
}
