/*
 * Runnable that captures a channel id, type and callback, so the channel info request can run
 * wherever the task is executed. When run, it issues that request through the given CommonModel. A
 * ChannelInfoResponseCallback built from the same model and callback handles the answer.
 */
package com.chat.base.common;

import com.chat.base.base.WKBaseModel;

import net.ChannelInfoResponseCallback;

public final class ChannelStateTask implements Runnable {

    public final CommonModel model;
    public final String channelId;
    public final byte channelType;
    public final ChannelInfoCallback callback;

    public ChannelStateTask(CommonModel commonModel, String channelId, byte channelType, ChannelInfoCallback callback) {
        model = commonModel;
        this.channelId = channelId;
        this.channelType = channelType;
        this.callback = callback;

    }

    @Override
    public final void run() {
        // A fresh CommonApi service is created on every run.
        model.request(WKBaseModel.createService(CommonApi.class).getChannelInfo(channelId, channelType), new ChannelInfoResponseCallback(model, callback));
    }
}
