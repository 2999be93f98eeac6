// Stand-in for the Remote Config realtime client: plain stand-in, there is no Firebase backend.
package com.google.firebase.remoteconfig.internal;

public class ConfigRealtimeHttpClient {
    /** Connection continuation; nothing connects here. */
    public static Object a(ConfigRealtimeHttpClient client, Object installationTask, Object task) {
        return null;
    }

    /** Connection continuation; nothing connects here. */
    public static Object b(ConfigRealtimeHttpClient client, Object first, Object second, Object task) {
        return null;
    }
}
