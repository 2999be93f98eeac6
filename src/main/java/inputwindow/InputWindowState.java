package inputwindow;

/** The panel shown in the chat input window now and the one waiting to be shown; both cleared together. */
public final class InputWindowState {
    public Object current;
    public Object pending;
}
