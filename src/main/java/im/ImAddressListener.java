package im;

/**
 * Receives the IM server's TCP address once it is known: the host and the port, as text.
 */
public interface ImAddressListener {
    void onSocketIpAndPort(String host, String port);
}
