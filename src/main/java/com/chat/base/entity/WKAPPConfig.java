package com.chat.base.entity;

/**
 * App configuration from the server.
 */
public class WKAPPConfig {
    /** Address of the web version of the app. */
    public String web_url;
    /** Non-zero when the user may change the API address. */
    public int can_modify_api_url;
}
