// Stand-in for an AMap util holder carrying its arguments: only the members this app calls.
package com.amap.api.mapcore.util;

public class e0_2 implements chatmodel.MessageHandler {
    /** The chat channel, when the holder carries one (chat-password check). */
    public Object a;
    public final Object b;
    public final Object c;
    public final boolean d;

    public e0_2(Object first, Object second, boolean flag) {
        this.b = first;
        this.c = second;
        this.d = flag;
    }

    /** Holder of a chat channel (a) and the launcher that opens it (b). */
    public e0_2(Object channel, Object launcher) {
        this.a = channel;
        this.b = launcher;
        this.c = null;
        this.d = false;
    }

    /** The chat popup action; the message and screen reach the app through its own handlers. */
    @Override
    public void handle(com.lorvevan.wukongim.entity.WKMsg msg, chat.adapter.ActivityRef ref) {
    }
}
