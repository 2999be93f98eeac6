/*
 * Cache limit that allows a state while the number of files is at most maxCount, whatever their
 * total size.
 */
package app.cache;

/**
 * 限制缓存文件数量
 */
public final class CountCacheLimit extends TypedHolder {

    public final int maxCount;

    public CountCacheLimit(int i) {
        super(0);

        if (i <= 0) {
            throw new IllegalArgumentException("Max count must be positive number!");
        }
        this.maxCount = i;
    }

    @Override
    public final boolean checkFlags(int i, long j) {
        // With maxCount 3, a count of 3 passes and a count of 4 fails.
        return i <= maxCount;
    }
}
