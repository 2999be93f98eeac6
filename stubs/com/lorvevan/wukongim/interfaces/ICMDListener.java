// Stand-in for the messaging SDK ICMDListener: only the members this app calls.
package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKCMD;

public interface ICMDListener {
    void onMsg(WKCMD cmd);
}
