package lifecycle;

/**
 * Something held on behalf of the current session that must be let go (for example on logout).
 */
public interface Releasable {
    void release();
}
