package com.chat.base.entity;

import java.util.Map;

/** The logged-in user's account as returned by login and kept by ChatConfig. */
public class UserInfoEntity {
    public String uid;
    public String app_id;
    public String name;
    public String username;
    public String token;
    public String im_token;
    public String short_no;
    public String zone;
    public String phone;
    public String chat_pwd;
    public String lock_screen_pwd;
    public String vercode;
    public int sex;
    /** The user's own settings (new_msg_notice, voice_on, ...: 1 on, 0 off), sent only to the user. */
    public Map<String, Integer> setting;
}
