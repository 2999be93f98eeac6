// Stand-in for the push SDK's stats event types (obfuscated name): each has a numeric code, a().
package com.xiaomi.push;

public enum fh_2 {
    BIND_SUCCESS(1),
    BIND_TCP_READ_TIMEOUT(2),
    BIND_TIMEOUT(3),
    BIND_FAIL(4),
    GSLB_ERR(5),
    CHANNEL_STATS_COUNTER(6);

    private final int code;

    fh_2(int code) {
        this.code = code;
    }

    public int a() {
        return code;
    }
}
