// Stand-in for Crashlytics' remote-config rollouts listener: remembers the remote-config interop it is subscribed to.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public class CrashlyticsRemoteConfigListener implements RolloutsStateSubscriber {
    public Object remoteConfigInterop;
}
