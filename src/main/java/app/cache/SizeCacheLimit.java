/*
 * Cache limit that allows a state while the total size of the files is at most maxSize, whatever
 * their number.
 */
package app.cache;

/**
 * 限制缓存总大小
 */
public final class SizeCacheLimit extends TypedHolder {

    public final long maxSize;

    public SizeCacheLimit(long i) {
        super(0);

        if (i <= 0) {
            throw new IllegalArgumentException("Max size must be positive number!");
        }
        maxSize = i;
    }

    @Override
    public final boolean checkFlags(int i, long j) {
        // With maxSize 1000, a total of 1000 passes and 1001 fails.
        return j <= maxSize;
    }
}
