package guard;

/** Work run while holding a guard (a lock or a database transaction); returns its result. */
public interface GuardedTask {
    Object execute();
}
