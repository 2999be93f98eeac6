// Stand-in for the messaging SDK's channel-info result callback: only the members this app calls.
package com.lorvevan.wukongim.interfaces;

import com.lorvevan.wukongim.entity.WKChannel;

public interface IChannelInfoListener {
    void onResult(WKChannel channel);
}
