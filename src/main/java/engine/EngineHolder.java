package engine;

import com.google.common.reflect.x_2;

/**
 * Holds the call engine's shared state: b keeps a WeakReference to the application context and c
 * the shared EglBase. The call setup fills both before a floating window is shown.
 */
public final class EngineHolder {
    public static x_2 instance = new x_2();

    private EngineHolder() {
    }
}
