/*
 * Lets connections to the local proxy bypass any proxy, while every other URI keeps the default
 * selector's choice.
 */
package app.proxy;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A ProxySelector that selects no proxy for the local host and port and defers to the default selector otherwise.
 */
public final class LocalProxySelector extends ProxySelector {

    /**
     * Shared immutable list returned for each local URI.
     */
    public static final List NO_PROXY_LIST = Collections.singletonList(Proxy.NO_PROXY);

    public final ProxySelector defaultSelector;
    public final String localHost;
    public final int localPort;

    public LocalProxySelector(ProxySelector defaultSelector, int localPort) {
        this.defaultSelector = Objects.requireNonNull(defaultSelector);
        this.localHost = "127.0.0.1";
        this.localPort = localPort;
    }

    @Override
    public final void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
        // Failure reports are forwarded unchanged.
        defaultSelector.connectFailed(uri, sa, ioe);
    }

    @Override
    public final List select(URI uri) {
        return localHost.equals(uri.getHost()) && localPort == uri.getPort() ? NO_PROXY_LIST : defaultSelector.select(uri);
    }
}
