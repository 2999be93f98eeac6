package com.chat.base.utils;

/**
 * App-wide defaults object; kind picks which role the shared instance plays.
 */
public final class AppDefaults {
    public final int kind;

    public AppDefaults(int kind) {
        this.kind = kind;
    }
}
