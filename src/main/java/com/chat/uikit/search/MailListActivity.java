package com.chat.uikit.search;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.uikit.enity.MailListEntity;
import com.funny.chat.R;
import com.lxj.xpopup.impl.LoadingPopupView;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

import app.list.adapter.ContactLookupObserver;
import app.list.adapter.MailListContactsHandler;
import app.ui.binding.MailListBinding;
import app.ui.listeners.AfterTextChangedWatcher;
import app.ui.listeners.KeyboardDismissListener;

/** Phone contacts that use the app: read from the phone, uploaded, listed; a row asks to be friends or invites by SMS. */
public class MailListActivity extends WKBaseActivity<MailListBinding> {
    @Override
    public MailListBinding getViewBinding() {
        return MailListBinding.inflate(getLayoutInflater());
    }

    public BaseQuickAdapter adapter;
    /** Every contact shown before the search field filters them. */
    private final List<MailListEntity> all = new ArrayList<>();

    public static void onContactsLoaded(Object activity, int code, String msg, List<?> data) {
        MailListActivity a = (MailListActivity) activity;
        if (code != 200) {
            a.showToast(msg);
            return;
        }
        if (a.adapter != null && data != null) {
            a.showMailList(new ArrayList<>(data));
        }
    }

    /** Shows the given contacts in the list. */
    @SuppressWarnings("unchecked")
    public void showMailList(ArrayList<?> list) {
        if (adapter != null && list != null) {
            all.clear();
            all.addAll((List<MailListEntity>) list);
            adapter.setList(list);
        }
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.contacts_phone_contacts);
    }

    @Override
    public void initView() {
        adapter = new BaseQuickAdapter<MailListEntity, BaseViewHolder>(R.layout.item_mail_list) {
            @Override
            protected void convert(BaseViewHolder holder, MailListEntity item) {
                holder.setText(R.id.nameTv, item.name);
                holder.setText(R.id.phoneTv, item.phone);
                holder.setText(R.id.actionTv, TextUtils.isEmpty(item.uid) ? R.string.contacts_invite : R.string.contacts_add);
            }
        };
        initAdapter(wkVBinding.recyclerView, adapter);
    }

    /** A row: a registered contact gets a friend request, anyone else an SMS invite; the field filters by name or phone. */
    @Override
    public void initListener() {
        MailListContactsHandler handler = new MailListContactsHandler(this);
        adapter.setOnItemClickListener(handler::onItemChildClick);
        wkVBinding.searchEditText.setOnEditorActionListener(new KeyboardDismissListener(this, 5));
        wkVBinding.searchEditText.addTextChangedListener(new AfterTextChangedWatcher(s -> {
            List<MailListEntity> shown = new ArrayList<>();
            for (MailListEntity entity : all) {
                if (entity.name.contains(s) || entity.phone.contains(s)) shown.add(entity);
            }
            adapter.setList(shown);
        }));
    }

    /** Reads the phone's contacts, uploads the new ones and lists them. */
    @Override
    public void initData() {
        LoadingPopupView loading = new LoadingPopupView(this);
        Observable.create(new MailListContactsHandler(this)).subscribe(new ContactLookupObserver(this, loading));
    }
}
