package richtext;

import com.lorvevan.wukongim.msgmodel.WKMessageContent;

/** Content of a rich-text message (type 14): the formatted text as sent by the rich editor. */
public class RichTextContent extends WKMessageContent {
    public static final int TYPE = 14;
    public String content;

    public RichTextContent() {
        this.type = TYPE;
    }
}
