package com.chat.security.entity;

/** One device the account is logged in on. */
public class DeviceEntity {
    public long id;
    public String device_id;
    public String device_name;
    public String device_model;
    /** Last login time, as the server formats it. */
    public String last_login;
    /** 1 for the device this app runs on. */
    public int self;
}
