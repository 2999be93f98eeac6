// Stand-in for Firebase data-transport's DefaultScheduler_Factory: resolves the executor, backend registry,
// work scheduler, event store and guard it is built from.
package scheduling;

import javax.inject.Provider;

public final class DefaultSchedulerFactory implements Provider<Object[]> {
    public final Object executorProvider;
    public final Object backendRegistryProvider;
    public final Object workSchedulerProvider;
    public final Object eventStoreProvider;
    public final Object guardProvider;

    public DefaultSchedulerFactory(Object executorProvider, Object backendRegistryProvider, Object workSchedulerProvider,
            Object eventStoreProvider, Object guardProvider) {
        this.executorProvider = executorProvider;
        this.backendRegistryProvider = backendRegistryProvider;
        this.workSchedulerProvider = workSchedulerProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.guardProvider = guardProvider;
    }

    private static Object resolve(Object o) {
        return o instanceof Provider ? ((Provider<?>) o).get() : o;
    }

    /**
     * Returns the resolved values as an array, where the Firebase factory builds a
     * DefaultScheduler from them.
     */
    @Override
    public Object[] get() {
        return new Object[]{resolve(executorProvider), resolve(backendRegistryProvider), resolve(workSchedulerProvider),
                resolve(eventStoreProvider), resolve(guardProvider)};
    }
}
