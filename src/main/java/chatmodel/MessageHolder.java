/*
 * Mutable holder pairing a string key with a WKMsg; both start null.
 */
package chatmodel;

import com.lorvevan.wukongim.entity.WKMsg;

public final class MessageHolder {
    public String key;
    public WKMsg message;
}
