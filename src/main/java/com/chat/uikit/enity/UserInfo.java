package com.chat.uikit.enity;

/**
 * A friend or user as the app server returns it (friend sync, user lookup).
 */
public class UserInfo {
    public String uid;
    public String name;
    public String remark;
    public String username;
    /** The user's short number, which others can search for. */
    public String short_no;
    public int mute;
    public int top;
    public long version;
    public int status;
    public int is_deleted;
    public String created_at;
    public String updated_at;
    public int receipt;
    public int robot;
    public String category;
    public int revoke_remind;
    public int screenshot;
    public String source_desc;
    public int chat_pwd_on;
    public String vercode;
    public int follow;
}
