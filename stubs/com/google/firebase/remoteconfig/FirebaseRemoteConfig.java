// Stand-in for Firebase Remote Config: plain stand-in, there is no Firebase backend.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
    /** Activation continuation; nothing is fetched, so there is nothing to activate. */
    public static Object i(FirebaseRemoteConfig config, Object first, Object second, Object task) {
        return null;
    }

    /** Fetch-and-activate continuation; nothing is fetched, so there is no result. */
    public static Object e(Object config, Object task) {
        return null;
    }
}
