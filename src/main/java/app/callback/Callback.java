package app.callback;

/** A call back with no arguments, made when the awaited work is done. */
public interface Callback {
    void invoke();
}
