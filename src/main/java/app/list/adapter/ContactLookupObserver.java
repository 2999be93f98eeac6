/*
 * Receives the device's contact list as one Observer emission, matches it against the locally held
 * mail list, and then either uploads the new numbers or shows the local list. onNext compares each
 * device contact with the entries from s_2.j() by phone and turns the unmatched ones into
 * MailListEntity objects. It passes those to s_2.m and posts them as a JSON array to the
 * uploadMailList service. The reply goes through a CallbackHandler that holds this observer and
 * the loading popup. The popup's e() is called in onComplete, in onError and at the start of every
 * onNext.
 */
package app.list.adapter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.utils.CommonUtils;
import com.chat.uikit.enity.MailListEntity;
import com.chat.uikit.search.MailListActivity;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.LoadingPopupView;

import app.callback.ResponseForwarder;
import contacts.ContactsModel;
import contacts.ContactsService;
import handler.CallbackHandler;

import io.ktor.client.plugins.s_2;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ContactLookupObserver implements Observer {
    public final MailListActivity activity;
    public final LoadingPopupView loadingPopup;

    public ContactLookupObserver(MailListActivity mailListActivity, LoadingPopupView loadingPopupView) {
        this.activity = mailListActivity;
        this.loadingPopup = loadingPopupView;
    }

    @Override
    public final void onComplete() {
        this.loadingPopup.e();
    }

    @Override
    public final void onError(Throwable th) {
        this.loadingPopup.e();
    }

    @Override
    public final void onNext(Object obj) {
        // Set by the inner loop for each device entry: true as soon as one local entry has the
        // same phone, false when the local list runs out.
        boolean found;
        List list = (List) obj;
        BasePopupView popupView = this.loadingPopup;
        popupView.e();
        // An empty device list skips all matching and ends in the toast at the bottom.
        if (CommonUtils.isListNotEmpty(list)) {
            MailListActivity mailListActivity = this.activity;
            ArrayList localList = s_2.j();
            ArrayList arrayList = new ArrayList();
            if (CommonUtils.isListNotEmpty(localList)) {
                // Only keep contacts whose phone is not stored yet
                Iterator it2 = list.iterator();
                // Example: device entries [A 111, B 222] against local [111] leave only B in
                // arrayList. Device entries are checked only against the local list, not against
                // each other, so two device rows with the same number are both kept.
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    ContactEntry contactEntry = (ContactEntry) it2.next();
                    Iterator it3 = localList.iterator();
                    while (true) {
                        if (!it3.hasNext()) {
                            found = false;
                            break;
                        }
                        // Matching is exact string equality, so '0015550100' and '15550100' count
                        // as different numbers.
                        if (((MailListEntity) it3.next()).phone.equals(contactEntry.phone)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        MailListEntity mailListEntity = new MailListEntity();
                        mailListEntity.name = contactEntry.name;
                        mailListEntity.phone = contactEntry.phone;
                        mailListEntity.zone = "";
                        arrayList.add(mailListEntity);
                    }
                }
            } else {
                // With no local entries, every device contact is converted and later uploaded.
                Iterator it4 = list.iterator();
                while (it4.hasNext()) {
                    ContactEntry contactEntry2 = (ContactEntry) it4.next();
                    MailListEntity mailListEntity2 = new MailListEntity();
                    mailListEntity2.name = contactEntry2.name;
                    mailListEntity2.phone = contactEntry2.phone;
                    mailListEntity2.zone = "";
                    arrayList.add(mailListEntity2);
                }
            }
            // Nonempty means at least one number is new. Only then is anything stored or uploaded,
            // and this path returns without calling showMailList.
            if (CommonUtils.isListNotEmpty(arrayList)) {
                s_2.m(arrayList);
                WKBaseModel wKBaseModel = ContactsModel.instance;
                CallbackHandler callbackHandler = new CallbackHandler(this, popupView, 16);
                JSONArray jSONArray = new JSONArray();
                Iterator it5 = arrayList.iterator();
                while (it5.hasNext()) {
                    MailListEntity mailListEntity3 = (MailListEntity) it5.next();
                    // Each entry becomes an object with name, zone and phone keys, and the array
                    // of these is the body passed to uploadMailList.
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("name", mailListEntity3.name);
                    jSONObject.put("zone", mailListEntity3.zone);
                    jSONObject.put("phone", mailListEntity3.phone);
                    jSONArray.add(jSONObject);
                }
                wKBaseModel.request(WKBaseModel.createService(ContactsService.class).uploadMailList(jSONArray), new ResponseForwarder(callbackHandler::onResult, 1));
                return;
            }
            // Nothing new was found: the local list from s_2.j() is shown as it is, with no server
            // call.
            popupView.e();
            mailListActivity.showMailList(localList);
            return;
        }
        popupView.e();
        this.activity.showToast("\u624b\u673a\u65e0\u8054\u7cfb\u4eba");
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }
}
