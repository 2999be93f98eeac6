package chat.msg.view;

import android.content.Intent;
import android.provider.ContactsContract;

import com.chat.base.entity.BottomSheetItem;

/** Link sheet item: opens the system "new contact" screen with the tapped phone number filled in. */
public class AddToContactsClick implements BottomSheetItem.IBottomSheetClick {
    public final String phone;
    public final MessageItemProvider provider;

    public AddToContactsClick(String phone, MessageItemProvider provider) {
        this.phone = phone;
        this.provider = provider;
    }

    @Override
    public void onClick() {
        Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI);
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone);
        provider.context.startActivity(intent);
    }
}
