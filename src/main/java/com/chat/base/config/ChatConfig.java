package com.chat.base.config;

/**
 * Server addresses the app talks to; set once the node list is known.
 */
public class ChatConfig {
    public static String baseUrl = "";
    public static String baseWebUrl = "";

    /** Directory of compressed images before upload. */
    public static String cachePath = "";

    /** Avatar URL of a user. */
    public static String getUserAvatarUrl(String uid) {
        return baseUrl + "users/" + uid + "/avatar";
    }

    /** Uid of the signed-in user. */
    public static String getLoginUid() {
        return UserConfig.getUid();
    }
}
