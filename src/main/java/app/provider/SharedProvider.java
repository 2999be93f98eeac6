package app.provider;

/**
 * Shared provider; kind picks which role the instance plays.
 */
public final class SharedProvider {
    public final int kind;

    public SharedProvider(int kind) {
        this.kind = kind;
    }
}
