package runtime;

import android.content.Context;

import core.AppContextHolder;

/** Where app code gets a context to show messages in when it has none at hand. */
public final class Providers {
    public static final ContextProvider contextProvider = new ContextProvider();

    private Providers() {
    }

    public static final class ContextProvider {
        /** The application context, or null before the app is up. */
        public Context currentContext() {
            return AppContextHolder.instance.getContext();
        }
    }
}
