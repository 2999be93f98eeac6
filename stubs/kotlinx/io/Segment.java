// Stand-in for kotlinx-io's Segment (obfuscated members): only the members this app calls.
package kotlinx.io;

/** A slice of a byte array: data {@code a}, read position {@code b}, limit {@code c}. */
public class Segment {
    public final byte[] a;
    public int b;
    public int c;
    Segment next;

    public Segment(byte[] data, int pos, int limit) {
        this.a = data;
        this.b = pos;
        this.c = limit;
    }

    /** Bytes left to read. */
    public int b() {
        return c - b;
    }
}
