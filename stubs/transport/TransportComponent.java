// Stand-in for Firebase data-transport's generated TransportRuntimeComponent: the providers it is wired from.
package transport;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class TransportComponent {
    public Provider executorProvider;
    public Provider contextProvider;
    public Provider backendRegistryProvider;
    public Provider schemaManagerProvider;
    public Provider packageNameProvider;
    public Provider eventStoreProvider;
    public Provider transportRuntimeProvider;

    public Object getTransportRuntime() {
        return transportRuntimeProvider == null ? null : transportRuntimeProvider.get();
    }
}
