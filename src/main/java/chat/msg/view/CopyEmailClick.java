package chat.msg.view;

/** Link sheet item: copies the tapped email address to the clipboard. */
public class CopyEmailClick extends CopyPhoneClick {
    public CopyEmailClick(String text, MessageItemProvider provider) {
        super(text, provider);
    }
}
