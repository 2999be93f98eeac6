// Stand-in for Kotlin metadata's Flags.FlagField base (under an obfuscated name): a field of
// `c` bits at offset `b` inside an int of flags.
package com.google.zxing;

public abstract class c_2 {
    /** Bit offset of the field. */
    public final int b;
    /** Width of the field in bits. */
    public final int c;

    public c_2(int offset, int bitWidth, int unused) {
        this.b = offset;
        this.c = bitWidth;
    }

    /** Reads the field's value from the flags. */
    public abstract Object g(int flags);
}
