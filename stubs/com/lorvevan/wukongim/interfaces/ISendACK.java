// Stand-in for the messaging SDK's send-acknowledgement listener.
package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKMsg;

public interface ISendACK {
    void msgACK(WKMsg msg);
}
