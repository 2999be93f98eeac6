// Stand-in for the push SDK's stats event record (obfuscated name): type, annotation, connection
// point, user, count and channel of one event.
package com.xiaomi.push;

public class fi {
    /** Event type (an fh_2 code). */
    public int a_8;
    /** Count. */
    public int b_5;
    public String annotation;
    public String host;
    public String user;
    public byte chid;

    public void c(String annotation) {
        this.annotation = annotation;
    }

    public void b(String host) {
        this.host = host;
    }

    public void d(String user) {
        this.user = user;
    }

    public void a(byte chid) {
        this.chid = chid;
    }

    /** Sets the event type (an fh_2 code). */
    public void a(int type) {
        this.a_8 = type;
    }

    /** Sets the count. */
    public void c(int count) {
        this.b_5 = count;
    }
}
