// Stand-in for a Mi push task object carrying its kind: only the members this app calls.
package com.xiaomi.push;

public class z_2 implements chatmodel.MessageHandler {
    public final int a;

    public z_2(int kind) {
        this.a = kind;
    }

    /** The chat popup action; the message and screen reach the app through its own handlers. */
    @Override
    public void handle(com.lorvevan.wukongim.entity.WKMsg msg, chat.adapter.ActivityRef ref) {
    }
}
