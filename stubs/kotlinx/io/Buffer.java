// Stand-in for kotlinx-io's Buffer: only the members this app calls.
package kotlinx.io;

/** Bytes held as a chain of segments, read from the head. */
public class Buffer {
    /** Head segment; null when the buffer is empty. */
    public Segment a;

    public boolean exhausted() {
        return a == null;
    }

    /** Drops byteCount bytes from the head. */
    public void skip(long byteCount) {
        while (byteCount > 0) {
            if (a == null) throw new IllegalStateException("Buffer exhausted");
            int n = (int) Math.min(byteCount, a.b());
            a.b += n;
            byteCount -= n;
            if (a.b == a.c) a = a.next;
        }
    }
}
