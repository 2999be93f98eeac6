package com.chat.base.config;

/**
 * The current session's user; read from the same store as UserConfig.
 */
public final class SessionConfig {
    private SessionConfig() {
    }

    /** The signed-in user's uid, or "" when nobody is signed in. */
    public static String getUid() {
        return UserConfig.getUid();
    }
}
