package appstate;

/** Process-wide start-up state: whether a working network node has been chosen. */
public final class AppState {
    private AppState() {
    }

    public static volatile boolean networkReady;
}
