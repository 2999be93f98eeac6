/*
 * Maps each notice variant to the message type it is registered for and draws that type as a
 * notice row.
 */
package variants;

import android.view.View;
import android.view.ViewGroup;
import app.chat.message.ChatItemModel;
import com.chat.base.msgitem.WKChatBaseProvider;
import com.chat.base.msgitem.WKChatIteMsgFromType;

/**
 * Default provider for the system-notice message types (98, 97, -3, -4, -5); variant says which
 * layout variant draws the notice.
 */
public class VariantProvider extends WKChatBaseProvider {
    public final int variant;

    public VariantProvider(int variant) {
        this.variant = variant;
    }

    /** The type each variant is registered for: 5 -> 98, 3 -> 97, 7 -> -3, 6 -> -4, 4 -> -5. */
    @Override
    public int getItemViewType() {
        switch (variant) {
            case 5: return 98;
            case 3: return 97;
            case 7: return -3;
            case 6: return -4;
            case 4: return -5;
            // Any other variant maps to its negation, for example variant 2 gives type -2.
            default: return -variant;
        }
    }

    @Override
    public View getChatViewItem(ViewGroup parent, WKChatIteMsgFromType from) {
        // The same notice view is used for incoming and outgoing messages, because from is not
        // read.
        return getNoticeView(parent);
    }

    @Override
    public void setData(int position, View view, ChatItemModel item,
                        WKChatIteMsgFromType from) {
        setNoticeText(view, item);
    }
}
