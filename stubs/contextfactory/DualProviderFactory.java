// Stand-in for two datatransport factories that take two providers: kind 0 the backend registry
// (context + creation context; no transport backends in this build, so it holds none), kind 1 the
// event store (schema version + package name) on an in-memory database.
package contextfactory;

import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import eventstore.EventStore;
import persistence.EventStoreConfig;

public final class DualProviderFactory implements Provider<Object> {
    public final Object first;
    public final Object second;
    public final int kind;

    public DualProviderFactory(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 0) {
            return new BackendRegistry(valueOf(first), valueOf(second));
        }
        return new EventStore(SQLiteDatabase.create(null), EventStoreConfig.defaults);
    }

    private static Object valueOf(Object provider) {
        return provider instanceof Provider ? ((Provider<?>) provider).get() : provider;
    }

    /** Backends by name; none is registered in this build. */
    public static final class BackendRegistry {
        public final Object context;
        public final Object creationContext;
        public final Map<String, Object> backends = new HashMap<>();

        public BackendRegistry(Object context, Object creationContext) {
            this.context = context;
            this.creationContext = creationContext;
        }

        public Object get(String name) {
            return backends.get(name);
        }
    }
}
