package contacts;

import android.app.Activity;

/**
 * Phone-contacts request started from the mail-list screen; the result goes back to it.
 */
public final class ContactsLoader {
    public final Activity activity;

    public ContactsLoader(Activity activity) {
        this.activity = activity;
    }
}
