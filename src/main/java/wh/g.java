package wh;

/** Result of a fire-and-forget chat request (kind tells which); failures are logged, as cd.f_2 does. */
public final class g extends cd.f_2 {
    public g(int kind) {
        super(kind);
    }
}
