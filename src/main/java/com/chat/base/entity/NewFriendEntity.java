package com.chat.base.entity;

/** A friend request shown in the new-friends list. status 0 = waiting, 1 = agreed. */
public class NewFriendEntity {
    public String id;
    public String apply_uid;
    public String apply_name;
    public String token;
    public String remark;
    public int status;
    public String created_at;
}
