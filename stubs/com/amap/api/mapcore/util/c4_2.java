// Stand-in for a map SDK internal offline-data task (obfuscated name): holds a request and reports its end.
package com.amap.api.mapcore.util;

public class c4_2 {
    public Object b;
    public boolean stopped;
    public int lastCode;
    public String lastMessage;

    /** Stops the task. */
    public void r() {
        stopped = true;
    }

    /** Records the result code and message. */
    public void x(int code, String message) {
        lastCode = code;
        lastMessage = message;
    }
}
