// Stand-in for the messaging SDK's socket-address request: only the members this app calls.
package com.lorvevan.wukongim.interfaces;

/** Asked by the connection for the messaging server's address; answers through the listener. */
public interface IGetIpAndPort {
    void getIP(IGetSocketIpAndPortListener listener);
}
