// Stand-in for the push SDK's server connection (obfuscated name): plain stand-in, there is no push
// server. h is the connection's bind context, k its host settings, q the host in use; sent packets
// are kept in memory.
package com.xiaomi.push;

import java.util.ArrayList;
import java.util.List;

public class o1_2 {
    public Object h;
    public app.chat.sync.LongClickCallback k;
    public String q;
    public final List<k1_2> sent = new ArrayList<>();
    public final List<String> unbound = new ArrayList<>();

    /** Unbinds the channel of the user. */
    public synchronized void c(String chid, String userId) {
        unbound.add(chid + "/" + userId);
    }

    /** Sends a packet. */
    public synchronized void g(k1_2 packet) throws gd_2 {
        if (packet == null) throw new gd_2("null packet");
        sent.add(packet);
    }
}
