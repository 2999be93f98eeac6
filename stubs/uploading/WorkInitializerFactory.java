// Stand-in for Firebase data-transport's WorkInitializer_Factory: resolves executor, store, work scheduler and guard.
package uploading;

import javax.inject.Provider;

public final class WorkInitializerFactory implements Provider<Object[]> {
    public final Object[] parts;

    public WorkInitializerFactory(Object executor, Object eventStore, Object workScheduler, Object guard) {
        this.parts = new Object[]{executor, eventStore, workScheduler, guard};
    }

    /**
     * Returns the resolved parts rather than the WorkInitializer that the real factory builds.
     */
    @Override
    public Object[] get() {
        Object[] out = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) {
            out[i] = parts[i] instanceof Provider ? ((Provider<?>) parts[i]).get() : parts[i];
        }
        return out;
    }
}
