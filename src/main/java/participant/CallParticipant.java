package participant;

/** A user taking part in a call: uid and display name. */
public class CallParticipant {
    public String uid;
    public String name;
    /** The member's video (null while none is subscribed). */
    public MemberRenderer renderer;

    public CallParticipant(String uid, String name) {
        this.uid = uid;
        this.name = name;
    }
}
