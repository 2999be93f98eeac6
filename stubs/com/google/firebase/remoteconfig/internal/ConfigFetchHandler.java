// Stand-in for the Remote Config fetch handler: plain stand-in, there is no Firebase backend.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    /** Result of one fetch. */
    public static class FetchResponse {
    }

    /** Continuation after a fetched container was stored; nothing is fetched here. */
    public static ec.h_2 b(FetchResponse response, ConfigContainer container) {
        return null;
    }

    /** Fetch continuation; nothing is fetched here. */
    public static Object c(ConfigFetchHandler handler, java.util.Date time, Object task) {
        return null;
    }

    /** Fetch continuation with custom headers; nothing is fetched here. */
    public static Object d(ConfigFetchHandler handler, java.util.HashMap<?, ?> headers, Object task) {
        return null;
    }
}
