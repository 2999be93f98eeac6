package chat.msg.view;

import app.chat.message.ChatItemModel;

/** Link sheet item: searches the chat's messages for the tapped email address. */
public class SearchEmailClick extends SearchPhoneClick {
    public SearchEmailClick(ChatItemModel msgItem, String text) {
        super(msgItem, text);
    }
}
