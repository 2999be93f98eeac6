package handler;

/** A task that is run by calling d() (no argument, no result). */
public interface TaskHandler {
    void d();
}
