package pwdinput;

/** Told when the number-password view's entry is complete. */
public interface PwdInputListener {
    void b();
}
