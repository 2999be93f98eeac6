/*
 * Builds a cache key from an int and a wrapped Key2. The digest, equality and hash code each
 * combine both parts, so two IntKeys match only when both the number and the inner key match.
 */
package cachekey;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import cache.Key2;
import app.util.Hashing;

/**
 * Cache key that combines an int with another key.
 */
public final class IntKey implements Key2 {

    public final Key2 key;
    public final int value;

    public IntKey(int value, Key2 key) {
        this.value = value;
        this.key = key;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        key.updateDigest(messageDigest);
        // The inner key's bytes go in first, then value as four big-endian bytes. For example, 258
        // adds 00 00 01 02. updateDigest and equals both dereference key, so it must not be null.
        byte[] dataToDigest = ByteBuffer.allocate(4)
            .putInt(value)
            .array();
        messageDigest.update(dataToDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof IntKey) {
            IntKey other = (IntKey) o;
            return value == other.value && key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Hashing.hash(value, key);
    }
}
