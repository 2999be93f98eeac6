// Stand-in for the messaging SDK's socket-address callback: only the members this app calls.
package com.lorvevan.wukongim.interfaces;

public interface IGetSocketIpAndPortListener {
    void onGetSocketIpAndPort(String ip, int port);
}
