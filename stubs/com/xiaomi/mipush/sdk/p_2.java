// Stand-in for the push client's app config: only the members this app calls.
package com.xiaomi.mipush.sdk;

public class p_2 {
    /** The app id. */
    public String a;
}
