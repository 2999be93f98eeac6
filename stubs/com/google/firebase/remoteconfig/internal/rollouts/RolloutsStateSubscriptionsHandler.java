// Stand-in for the Remote Config rollouts subscriptions handler: plain stand-in.
package com.google.firebase.remoteconfig.internal.rollouts;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public class RolloutsStateSubscriptionsHandler {
    /** Publishes the active config's rollouts to a subscriber; the stand-in config has none. */
    public static void a(RolloutsStateSubscriptionsHandler handler, Object task, RolloutsStateSubscriber subscriber,
                         ConfigContainer container) {
    }
}
