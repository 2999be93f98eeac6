// Stand-in for androidx lifecycle's DefaultLifecycleObserver (obfuscated name): lifecycle callbacks, all no-ops by default.
package androidx.lifecycle;

public interface e_2 {
    /** onCreate */
    default void a(v_2 owner) {
    }

    default void onStart(v_2 owner) {
    }

    default void onResume(v_2 owner) {
    }

    default void onPause(v_2 owner) {
    }

    default void onStop(v_2 owner) {
    }

    default void onDestroy(v_2 owner) {
    }
}
