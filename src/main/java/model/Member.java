package model;

/** A member of a call: user id and display name (also its participant uid and name). */
public class Member extends participant.CallParticipant {
    public String userId;
    public String name;

    public Member(String userId, String name) {
        super(userId, name);
        this.userId = userId;
        this.name = name;
    }
}
