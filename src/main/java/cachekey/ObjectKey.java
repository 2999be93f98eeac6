/*
 * Wraps a non-null object as a cache key. Equality and hashing delegate to the object, while the
 * digest is built from its toString text.
 */
package cachekey;

import java.security.MessageDigest;

import cache.Key2;
import app.util.Preconditions;

/**
 * A cache key that wraps an object.
 */
public final class ObjectKey implements Key2 {

    public final Object object;

    public ObjectKey(Object object) {
        Preconditions.checkNotNullWithMessage(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // The digest sees only toString encoded with CHARSET, so equal objects need equal toString
        // output to digest alike.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}
