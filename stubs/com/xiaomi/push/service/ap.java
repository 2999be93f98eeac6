// Stand-in for the Mi push client-channel registry: only the members this app calls.
package com.xiaomi.push.service;

public class ap {
    /** Channel state. */
    public enum c {
        unbind, binding, binded
    }
}
