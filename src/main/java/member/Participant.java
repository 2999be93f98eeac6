package member;

/** A call participant as added when users join: uid, name and avatar (name/avatar may be unknown yet); a call member too. */
public class Participant extends model.Member {
    public String avatar;

    public Participant(String uid, String name, String avatar) {
        super(uid, name);
        this.avatar = avatar;
    }
}
