package richtext;

import android.text.Html;

import com.lorvevan.wukongim.msgmodel.WKMessageContent;

/** Content of a rich-text message (type 14): the formatted text as sent by the rich editor. */
public class RichTextContent extends WKMessageContent {
    public static final int TYPE = 14;
    public String content;

    public RichTextContent() {
        this.type = TYPE;
    }

    /** What the message is, as its previews show it. */
    @Override
    public String getDisplayContent() {
        return content == null ? "" : Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT).toString().trim();
    }
}
