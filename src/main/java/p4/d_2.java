package p4;

/** Result of a fire-and-forget chat request (kind tells which); failures are logged, as cd.ChatRequestResult does. */
public final class d_2 extends cd.ChatRequestResult {
    public d_2(int kind) {
        super(kind);
    }
}
