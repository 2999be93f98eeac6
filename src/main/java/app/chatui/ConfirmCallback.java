/*
 * Receives the channel list once the forward dialog is confirmed.
 */
package app.chatui;

import java.util.ArrayList;

public interface ConfirmCallback {
    void onConfirm(ArrayList channelList);
}
