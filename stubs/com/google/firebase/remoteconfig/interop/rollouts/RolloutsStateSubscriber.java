// Stand-in for the Remote Config rollouts subscriber: no members are called.
package com.google.firebase.remoteconfig.interop.rollouts;

public interface RolloutsStateSubscriber {
}
