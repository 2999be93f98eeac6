package handler;

import com.chat.base.base.WKBaseModel;
import com.chat.base.utils.InputCallback;
import com.chat.uikit.enity.MailListEntity;
import com.chat.uikit.search.MailListActivity;
import com.lxj.xpopup.core.BasePopupView;

import app.api.GsonHolder;
import app.callback4.DispatchCallback;
import app.list.adapter.ContactLookupObserver;
import app.list.adapter.MailListContactsHandler;
import callback.ResultCallback;
import contacts.ContactsLoader;
import contacts.ContactsService;

/**
 * Callbacks of the phone-contacts screen, by kind. 15: the remark typed for a registered contact
 * (owner the MailListActivity, data its MailListEntity) sends a friend request, answered by the
 * screen's MailListContactsHandler. 16: the result of uploading new contacts (owner the
 * ContactLookupObserver, data its loading popup): the popup closes and, on success, the server's
 * answer (the contacts, each with its user's uid when the phone uses the app) is shown; a failure
 * shows its message.
 */
public final class CallbackHandler implements InputCallback, ResultCallback {
    public final Object owner;
    public final Object data;
    public final int kind;

    public CallbackHandler(Object owner, Object data, int kind) {
        this.owner = owner;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onInput(String text) {
        if (kind != 15) return;
        MailListActivity activity = (MailListActivity) owner;
        MailListEntity entity = (MailListEntity) data;
        GsonHolder.jsonParser.applyAddFriend(entity.uid, "", text, new MailListContactsHandler(activity));
    }

    @Override
    public void onResult(int code, String message) {
        if (kind != 16) return;
        if (data instanceof BasePopupView) ((BasePopupView) data).e();
        ContactLookupObserver observer = (ContactLookupObserver) owner;
        if (code != 200) {
            MailListActivity.onContactsLoaded(observer.activity, code, message, null);
            return;
        }
        new WKBaseModel().request(WKBaseModel.createService(ContactsService.class).getMailList(),
                new DispatchCallback(new ContactsLoader(observer.activity), 12));
    }
}
