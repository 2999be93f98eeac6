// Stand-in for Firebase data-transport's Uploader_Factory: resolves the seven parts the uploader is built from.
package uploading;

import javax.inject.Provider;

public final class UploaderFactory implements Provider<Object[]> {
    public final Object[] parts;

    public UploaderFactory(Object context, Object backendRegistry, Object eventStore, Object workScheduler,
            Object executor, Object guard, Object clientHealthMetricsStore) {
        this.parts = new Object[]{context, backendRegistry, eventStore, workScheduler, executor, guard, clientHealthMetricsStore};
    }

    /**
     * Returns the resolved parts rather than the Uploader that the real factory's get() builds.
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
