/*
 * Handler invoked with a WKMsg and an ActivityRef to act on.
 */
package chatmodel;

import com.lorvevan.wukongim.entity.WKMsg;

import chat.adapter.ActivityRef;

public interface MessageHandler {
    void handle(WKMsg msg, ActivityRef com);
}
