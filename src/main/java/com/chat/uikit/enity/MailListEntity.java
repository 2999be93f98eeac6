package com.chat.uikit.enity;

/** A phone contact row: itemType 0 is a contact; uid is set when the contact uses the app. */
public class MailListEntity {
    public int itemType;
    public String name = "";
    public String phone = "";
    public String zone = "";
    public String pying = "";
    public String uid = "";
    public int is_friend;
}
