package p4;

/** Result of a fire-and-forget chat request (kind tells which); failures are logged, as cd.f_2 does. */
public final class d_2 extends cd.f_2 {
    public d_2(int kind) {
        super(kind);
    }
}
