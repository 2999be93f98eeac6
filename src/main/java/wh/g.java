package wh;

/** Result of a fire-and-forget chat request (kind tells which); failures are logged, as cd.ChatRequestResult does. */
public final class g extends cd.ChatRequestResult {
    public g(int kind) {
        super(kind);
    }
}
