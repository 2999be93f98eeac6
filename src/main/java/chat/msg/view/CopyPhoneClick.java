/*
 * Puts the held link text on the system clipboard as a plain-text clip when the sheet item is
 * tapped, then confirms with a short toast; it borrows the provider's screen context for both, and
 * CopyEmailClick reuses it unchanged for addresses.
 */
package chat.msg.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

import com.chat.base.entity.BottomSheetItem;
import com.chat.rtc.R;

/** Link sheet item: copies the tapped phone number (or other link text) to the clipboard. */
public class CopyPhoneClick implements BottomSheetItem.IBottomSheetClick {
    public final String text;
    public final MessageItemProvider provider;

    public CopyPhoneClick(String text, MessageItemProvider provider) {
        this.text = text;
        this.provider = provider;
    }

    @Override
    public void onClick() {
        Context context = provider.context;
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label only describes the clip; pasting yields text alone.
        clip.setPrimaryClip(ClipData.newPlainText("Label", text));
        Toast toast = Toast.makeText(context, context.getString(R.string.copyed), Toast.LENGTH_SHORT);
        // Top gravity with a 400-pixel y offset keeps the toast clear of the top edge.
        toast.setGravity(Gravity.TOP, 0, 400);
        toast.show();
    }
}
