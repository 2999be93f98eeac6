package variants;

import com.chat.base.msgitem.WKChatBaseProvider;

/**
 * Default provider for the system-notice message types (98, 97, -3, -4, -5); variant says which
 * layout variant draws the notice.
 */
public class VariantProvider extends WKChatBaseProvider {
    public final int variant;

    public VariantProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public int getItemViewType() {
        return -variant;
    }
}
