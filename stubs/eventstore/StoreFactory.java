// Stand-in for the Firebase data-transport store providers: kind 0 gives the package name, kind 1 the schema version.
package eventstore;

import android.content.Context;

import javax.inject.Provider;

public final class StoreFactory implements Provider<Object> {
    public static final int SCHEMA_VERSION = 7;
    public final Object appContextProvider;
    public final int kind;

    public StoreFactory(Object appContextProvider, int kind) {
        this.appContextProvider = appContextProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            Object context = appContextProvider instanceof Provider ? ((Provider<?>) appContextProvider).get() : appContextProvider;
            return context instanceof Context ? ((Context) context).getPackageName() : null;
        }
        return SCHEMA_VERSION;
    }
}
