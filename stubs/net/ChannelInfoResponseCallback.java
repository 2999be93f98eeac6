// Stand-in for the channel-info request result relay: hands the REST answer to the waiting callback.
package net;

import com.chat.base.base.WKBaseModel;
import com.chat.base.common.ChannelInfoCallback;
import com.chat.base.entity.ChannelInfoEntity;

public class ChannelInfoResponseCallback implements WKBaseModel.IRequestResultListener<ChannelInfoEntity> {
    public final WKBaseModel model;
    public final ChannelInfoCallback callback;

    public ChannelInfoResponseCallback(WKBaseModel model, ChannelInfoCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onSuccess(ChannelInfoEntity result) {
        new app.dispatch.DispatchRunnable(callback, result, 25).run();
    }

    @Override
    public void onFail(int code, String msg) {
        callback.onChannelInfoResult(code, msg, null);
    }
}
