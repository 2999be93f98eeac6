// Stand-in for androidx LegacySavedStateHandleController: only the members this app calls.
package androidx.lifecycle;

public final class w_2 {
    private w_2() {
    }

    /** Re-attaches a cached view model to the saved-state registry; nothing is saved here. */
    public static void a(w0_2 viewModel, Object registry, Lifecycle lifecycle) {
    }
}
