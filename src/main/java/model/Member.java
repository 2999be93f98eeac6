package model;

/** A member of a call: user id and display name. */
public class Member {
    public String userId;
    public String name;

    public Member(String userId, String name) {
        this.userId = userId;
        this.name = name;
    }
}
