// Stand-in for a map SDK internal upload listener (obfuscated name): the content and its listener.
package com.amap.api.mapcore.util;

public class h2_2 {
    public final Object a;
    public Object b;
    /** The screen the helper is attached to (j). */
    public Object host;

    public h2_2(Object content, Object listener) {
        this.a = content;
        this.b = listener;
    }

    /** Attaches the helper to a screen. */
    public void j(Object activity) {
        this.host = activity;
    }
}
