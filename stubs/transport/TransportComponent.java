// Stand-in for Firebase data-transport's generated TransportRuntimeComponent: the providers it is wired from.
package transport;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class TransportComponent {
    public Provider<Object> executorProvider;
    public Provider contextProvider;
    public Provider<Object> backendRegistryProvider;
    public Provider schemaManagerProvider;
    public Provider<Object> packageNameProvider;
    public Provider<Object> eventStoreProvider;
    public Provider<Object> transportRuntimeProvider;

    public Object getTransportRuntime() {
        // Gives null while unwired; the generated component always has this provider.
        return transportRuntimeProvider == null ? null : transportRuntimeProvider.get();
    }
}
