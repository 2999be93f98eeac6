/*
 * Groups WKMessageContent items under a p_2 key. The two-argument constructor starts the list with
 * one content, while the empty one leaves both fields null.
 */
package chatmodel;

import com.lorvevan.wukongim.msgmodel.WKMessageContent;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.p_2;

public final class ContentRecord {
    public p_2 key;
    public ArrayList contents;

    public ContentRecord(p_2 key2, WKMessageContent content) {
        this.contents = new ArrayList();
        this.key = key2;
        this.contents.add(content);
    }

    public ContentRecord() {
    }
}
