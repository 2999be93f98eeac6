// Stand-in for the conference SDK's participant (renamed package): who is in the room.
package client;

public class Participant {
    public String id;
    public String userId;
    public String role;
}
