package app.pwd;

/** Told each time a keypad entry changes the six-digit password of a NumPwdView. */
public interface PwdInputCallback {
    void onInputChanged();
}
