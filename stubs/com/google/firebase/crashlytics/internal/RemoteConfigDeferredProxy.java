// Stand-in for Crashlytics' RemoteConfigDeferredProxy: subscribes the listener once remote config is available.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public final class RemoteConfigDeferredProxy {
    private RemoteConfigDeferredProxy() {
    }

    /** Remote config arrived: the listener is attached to it. */
    public static void a(CrashlyticsRemoteConfigListener listener, Provider<?> provider) {
        listener.remoteConfigInterop = provider.get();
    }
}
