// Stand-in for the protobuf Utf8 partial-state helpers (Tink-shaded): only the members this app calls.
package com.google.crypto.tink.shaded.protobuf;

import java.nio.ByteBuffer;

public final class c2_2 {
    private c2_2() {
    }

    private static int incompleteState(int byte1) {
        return byte1 > -12 ? -1 : byte1;
    }

    /** The state for a two-byte prefix of a longer sequence, or -1 when malformed. */
    public static int e(int byte1, int byte2) {
        return (byte1 > -12 || byte2 > -65) ? -1 : byte1 ^ (byte2 << 8);
    }

    /** The state for a three-byte prefix of a four-byte sequence, or -1 when malformed. */
    public static int f(int byte1, int byte2, int byte3) {
        return (byte1 > -12 || byte2 > -65 || byte3 > -65) ? -1 : byte1 ^ (byte2 << 8) ^ (byte3 << 16);
    }

    /** The state for the incomplete sequence at the end of the buffer. */
    public static int b(ByteBuffer buffer, int byte1, int index, int remaining) {
        switch (remaining) {
            case 0:
                return incompleteState(byte1);
            case 1:
                return e(byte1, buffer.get(index));
            case 2:
                return f(byte1, buffer.get(index), buffer.get(index + 1));
            default:
                throw new AssertionError();
        }
    }
}
