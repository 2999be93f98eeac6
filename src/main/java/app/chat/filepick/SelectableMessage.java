/*
 * Pairs a fixed WKMsg with a mutable selected flag that starts false.
 */
package app.chat.filepick;

import com.lorvevan.wukongim.entity.WKMsg;

public final class SelectableMessage {
    public final WKMsg message;
    public boolean selected;

    public SelectableMessage(WKMsg message) {
        this.message = message;
    }
}
