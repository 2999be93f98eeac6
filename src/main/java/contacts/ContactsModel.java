package contacts;

import com.chat.base.base.WKBaseModel;

/** REST model of the phone-contacts features (ContactsService). */
public final class ContactsModel extends WKBaseModel {
    public static final ContactsModel instance = new ContactsModel();
}
