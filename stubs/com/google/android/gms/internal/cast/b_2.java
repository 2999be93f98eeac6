// Stand-in for a Cast SDK internal holder (obfuscated name) of the transformer that turns a Cast log event
// into the bytes sent by the data transport.
package com.google.android.gms.internal.cast;

import java.nio.charset.StandardCharsets;

public final class b_2 {
    private b_2() {
    }

    public static final pa.c_2 b = value -> value instanceof byte[] ? value
            : String.valueOf(value).getBytes(StandardCharsets.UTF_8);
}
