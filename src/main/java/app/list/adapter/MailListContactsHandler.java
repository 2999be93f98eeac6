/*
 * Connects the device address book with the mail list screen. As an ObservableOnSubscribe it reads
 * every phone row from the contacts provider into ContactEntry objects. As an item-child listener
 * it either opens a remark dialog to send a friend request or starts an SMS invite. As a
 * ResultCallback it reports the outcome of that request as a toast.
 */
package app.list.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;

import callback.ResultCallback;
import handler.CallbackHandler;
import listener.ItemChildClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.utils.LoggerHolder;
import com.chat.base.utils.UtilsHolder;
import com.chat.uikit.enity.MailListEntity;
import com.chat.uikit.search.MailListActivity;
import com.funny.chat.R;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;

public final class MailListContactsHandler implements ItemChildClickListener, ResultCallback, ObservableOnSubscribe {
    public final MailListActivity activity;

    public MailListContactsHandler(MailListActivity mailListActivity) {
        this.activity = mailListActivity;
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
        ArrayList arrayList = new ArrayList();
        // Queries the phone data rows of ContactsContract. data1 is the number column of those
        // rows, and display_name is the contact's name.
        Cursor query = this.activity.getContentResolver().query(uri, new String[]{"data1", "display_name"}, null, null, null);
        // A null cursor leaves arrayList empty, so an empty list is still emitted.
        if (query != null) {
            while (query.moveToNext()) {
                String string = query.getString(query.getColumnIndex("data1"));
                String string2 = query.getString(query.getColumnIndex("display_name"));
                // One entry is added per row, even when both fields are empty; a missing name or
                // number leaves that field null.
                ContactEntry contactEntry = new ContactEntry();
                if (!TextUtils.isEmpty(string2)) {
                    contactEntry.name = string2.replaceAll(" ", "");
                }
                if (!TextUtils.isEmpty(string)) {
                    // Spaces are dropped and each plus becomes 00, so '+1 555 0100' becomes
                    // '0015550100'.
                    contactEntry.phone = string.replace(" ", "").replace("+", "00");
                }
                arrayList.add(contactEntry);
            }
            query.close();
        }
        // Exactly one onNext is emitted, and onComplete is not called here.
        observableEmitter.onNext(arrayList);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        MailListEntity mailListEntity = (MailListEntity) adapter.getData().get(position);
        if (mailListEntity != null) {
            // A non-empty uid marks a contact that already has an account, so a friend request can
            // be sent instead of an invite.
            boolean isEmpty = TextUtils.isEmpty(mailListEntity.uid);
            Context context = this.activity;
            if (!isEmpty) {
                LoggerHolder loggerHolder = UtilsHolder.instance;
                // The dialog's result goes to a CallbackHandler built with the context and this
                // entity.
                LoggerHolder.showInputDialog(context, context.getString(R.string.apply), context.getString(R.string.input_remark), "", context.getString(R.string.input_remark), 20, new CallbackHandler(context, mailListEntity, 15));
                return;
            }
            // Contact is not registered yet: invite via SMS
            Intent intent = new Intent();
            intent.setAction("android.intent.action.SENDTO");
            intent.setData(Uri.parse("smsto:" + mailListEntity.phone));
            intent.putExtra("sms_body", "\u6211\u6b63\u5728\u4f7f\u7528\u3010\u661f\u8fb0\u804a\u5929\u3011app\uff0c\u4f53\u9a8c\u8fd8\u4e0d\u9519\u3002\u4f60\u4e5f\u8d76\u5feb\u6765\u4e0b\u8f7d\u73a9\u73a9\u5427\uff01http://www.chatapp.example");
            context.startActivity(intent);
        }
    }

    @Override
    public void onResult(int code, String message) {
        WKBaseActivity wKBaseActivity = this.activity;
        // 200 means the request was accepted; any other code shows the message that came back with
        // it.
        if (code == 200) {
            wKBaseActivity.showToast(R.string.applyed);
            return;
        }
        wKBaseActivity.showToast(message);
    }
}
