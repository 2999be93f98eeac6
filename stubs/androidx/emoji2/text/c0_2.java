// Stand-in for the androidx emoji2 metadata list reader: only the members this app calls.
package androidx.emoji2.text;

import java.nio.ByteBuffer;

public final class c0_2 {
    private c0_2() {
    }

    /** Reads the emoji metadata block; here it keeps a read-only view of the buffer. */
    public static ByteBuffer a(ByteBuffer buffer) {
        return buffer.asReadOnlyBuffer();
    }
}
