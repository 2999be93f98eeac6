package member;

import participant.CallParticipant;

/** A call participant as added when users join: uid, name and avatar (name/avatar may be unknown yet). */
public class Participant extends CallParticipant {
    public String avatar;

    public Participant(String uid, String name, String avatar) {
        super(uid, name);
        this.avatar = avatar;
    }
}
