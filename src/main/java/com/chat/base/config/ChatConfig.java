package com.chat.base.config;

/**
 * Server addresses the app talks to; set once the node list is known.
 */
public class ChatConfig {
    public static String baseUrl = "";
    public static String baseWebUrl = "";
}
