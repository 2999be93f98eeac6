package p4;

/** Result of a fire-and-forget chat request (kind tells which); failures are logged, as cd.ChatRequestResult does. */
public final class EditMessageResult extends cd.ChatRequestResult {
    public EditMessageResult(int kind) {
        super(kind);
    }
}
