package chat.msg.view;

import android.content.Intent;
import android.net.Uri;

import com.chat.base.entity.BottomSheetItem;

/** Link sheet item: opens a mail app to write to the tapped address. */
public class SendEmailClick implements BottomSheetItem.IBottomSheetClick {
    public final String email;
    public final MessageItemProvider provider;

    public SendEmailClick(String email, MessageItemProvider provider) {
        this.email = email;
        this.provider = provider;
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        provider.context.startActivity(intent);
    }
}
