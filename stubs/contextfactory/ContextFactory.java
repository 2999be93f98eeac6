// Stand-in for the datatransport context providers: kind 1 hands out the given Context (InstanceFactory),
// kind 0 builds the creation context from the context provider (CreationContextFactory_Factory).
package contextfactory;

import android.content.Context;

import javax.inject.Provider;

public final class ContextFactory implements Provider<Object> {
    public final Object source;
    public final int kind;

    public ContextFactory(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 1) return source;
        Object context = source instanceof Provider ? ((Provider<?>) source).get() : source;
        return new CreationContext((Context) context, System.currentTimeMillis());
    }

    /** The context backends are created with, and the wall-clock time it was made. */
    public static final class CreationContext {
        public final Context applicationContext;
        public final long createdAt;

        public CreationContext(Context applicationContext, long createdAt) {
            this.applicationContext = applicationContext;
            this.createdAt = createdAt;
        }
    }
}
