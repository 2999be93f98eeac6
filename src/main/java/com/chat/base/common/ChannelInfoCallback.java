/*
 * Callback that receives a channel info request's result code, message and ChannelInfoEntity.
 */
package com.chat.base.common;

import com.chat.base.entity.ChannelInfoEntity;

public interface ChannelInfoCallback {
    void onChannelInfoResult(int code, String msg, ChannelInfoEntity channelInfo);
}
