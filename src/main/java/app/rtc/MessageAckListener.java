/*
 * Passes each WKMsg send acknowledgment straight to WKUIRTCApplication.onMessageAck, without any
 * handling of its own.
 */
package app.rtc;

import com.chat.rtc.WKUIRTCApplication;
import com.lorvevan.wukongim.entity.WKMsg;
import com.lorvevan.wukongim.interfaces.ISendACK;

/**
 * 消息是否发送成功
 */
public final class MessageAckListener implements ISendACK {
    @Override
    public final void msgACK(WKMsg message) {
        WKUIRTCApplication.onMessageAck(message);
    }
}
