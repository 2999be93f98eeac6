package com.chat.base.config;

/** The app server's built-in API address and the logged-in user's id for building API paths. */
public class ApiConfig {
    /** Built-in API base URL, used when no other base URL is stored. */
    public static String baseUrl = "https://gateway.example/v1/";

    public static String userId() {
        return ChatConfig.getUid();
    }
}
