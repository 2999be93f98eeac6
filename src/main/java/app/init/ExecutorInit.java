package app.init;

import app.action.IndexedAction;
import s8.CallbackDateAdapter;
import app.callback.CallbackRouter;
import app.executor.ExecutorProvider;

import androidx.camera.core.impl.h1_2;

/**
 * The static block runs once, when this class is first initialized; an exception there fails class
 * initialization.
 */
public abstract class ExecutorInit {
    public static volatile CallbackRouter cachedHelper;

    // Registers a callback on the shared config when the class is loaded.
    static {
        h1_2 config = h1_2.c;
        androidx.camera.core.impl.utils.executor.a_2 cameraExecutor = ExecutorProvider.cameraExecutor();
        IndexedAction cameraProvider = new IndexedAction(4);
        config.a.a(cameraExecutor, new CallbackDateAdapter(cameraProvider, 4));
    }
}
