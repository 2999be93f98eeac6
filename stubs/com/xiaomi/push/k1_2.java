// Stand-in for a push command packet: only the members this app calls.
package com.xiaomi.push;

public class k1_2 {
    /** The packet header. */
    public r0_2 a = new r0_2();
    private String userId;
    private String packetId;
    private byte[] payload;

    public k1_2() {
    }

    public k1_2(byte[] payload) {
        this.payload = payload;
    }

    /** The user id the packet is for. */
    public String m() {
        return userId;
    }

    /** The packet's payload. */
    public byte[] j() {
        return payload;
    }

    /** The packet id. */
    public String l() {
        return packetId;
    }
}
