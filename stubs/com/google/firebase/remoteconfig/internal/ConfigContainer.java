// Stand-in for a Remote Config values container: no members are called.
package com.google.firebase.remoteconfig.internal;

public class ConfigContainer {
}
