package chatview;

import com.lorvevan.wukongim.msgmodel.WKMessageContent;

/**
 * Content of the advanced module's notice message (type 20), such as "X took a screenshot": the
 * uid and name of who did it and the text shown centred in the chat.
 */
public class AdvancedContent extends WKMessageContent {
    public static final int TYPE = 20;
    public String fromUid;
    public String fromName;
    public String content;

    public AdvancedContent() {
        this.type = TYPE;
    }

    /** What the message is, as its previews show it. */
    @Override
    public String getDisplayContent() {
        return content == null ? "" : content;
    }
}
