// Stand-in for Glide's Util hashing helpers: the hex alphabet and hash combining.
package app.util;

public final class Hashing {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();
    /** Same alphabet, under the name Kotlin callers read. */
    public static final char[] chars = CHARS;

    private Hashing() {
    }

    /** Combines value into the hash of key. */
    public static int hash(int value, Object key) {
        return (key == null ? 0 : key.hashCode()) * 31 + value;
    }
}
