// Stand-in for a map SDK internal worker thread (obfuscated name): a thread for the given config.
package com.amap.api.mapcore.util;

public class r8_2 extends Thread {
    public final Object a;

    public r8_2(Object config) {
        super("MapSdkWorker");
        this.a = config;
    }
}
