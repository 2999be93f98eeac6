// Stand-in for androidx LegacySavedStateHandleController (and the lifecycleScope getter merged into it): only the members this app calls.
package androidx.lifecycle;

public final class w_2 {
    private w_2() {
    }

    /** The owner's lifecycleScope (coroutine scope bound to it). */
    public static kotlinx.coroutines.CoroutineScope d(v_2 owner) {
        return LifecycleScopeKt.getLifecycleScope(owner);
    }

    /** Re-attaches a cached view model to the saved-state registry; nothing is saved here. */
    public static void a(w0_2 viewModel, Object registry, Lifecycle lifecycle) {
    }
}
