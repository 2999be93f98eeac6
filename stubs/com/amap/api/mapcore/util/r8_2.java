// Stand-in for a map SDK internal worker thread (obfuscated name): a thread for the given config.
package com.amap.api.mapcore.util;

public class r8_2 extends Thread {
    public final Object a;
    /** The manifest config whose handler gets the auth result. */
    public Object b;

    public r8_2(Object config) {
        super("MapSdkWorker");
        this.a = config;
    }
}
