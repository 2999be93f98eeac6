// Stand-in for the messaging SDK IRefreshMsg: told when a stored message is added or changed.
package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKMsg;

public interface IRefreshMsg {
    void onRefresh(WKMsg msg, boolean left);
}
