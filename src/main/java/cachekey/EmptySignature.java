package cachekey;

import java.security.MessageDigest;

import cache.Key2;

/**
 * A signature that is empty and adds nothing to the digest.
 */
public final class EmptySignature implements Key2 {
    /**
     * Shared instance. equals is not overridden, so comparisons are by identity.
     */
    public static final EmptySignature EMPTY = new EmptySignature();

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
