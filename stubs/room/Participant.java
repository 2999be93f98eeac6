// Stand-in for the conference SDK's participant info: who is in the room.
package room;

public class Participant {
    public String id;
    public String userId;
    public String role;

    public Participant() {
    }

    public Participant(String id, String userId, String role) {
        this.id = id;
        this.userId = userId;
        this.role = role;
    }
}
