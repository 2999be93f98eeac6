package com.chat.base.entity;

/**
 * A module the server offers the app: its id (sid), name and description, and status (1 on, 0 off).
 */
public class AppModule {
    public String sid;
    public String name;
    public String desc;
    public int status;
}
