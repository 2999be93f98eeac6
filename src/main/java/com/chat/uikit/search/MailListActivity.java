package com.chat.uikit.search;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.utils.PinyinUtils;
import com.chat.uikit.enity.MailListEntity;
import com.funny.chat.R;
import com.lxj.xpopup.impl.LoadingPopupView;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import app.list.adapter.ContactLookupObserver;
import app.list.adapter.MailListContactsHandler;
import app.list.adapter.MultiTypeAdapter;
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

    /** Shows the given contacts in the list, in the order of their names' letters (each letter heads its rows). */
    @SuppressWarnings("unchecked")
    public void showMailList(ArrayList<?> list) {
        if (adapter != null && list != null) {
            for (MailListEntity entity : (List<MailListEntity>) list) entity.pying = PinyinUtils.getPY(entity.name);
            ((List<MailListEntity>) list).sort(Comparator.comparing(entity -> entity.pying));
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
        adapter = new MultiTypeAdapter(0, new ArrayList<MailListEntity>());
        initAdapter(wkVBinding.recyclerView, adapter);
    }

    /**
     * A row with its button: a registered contact gets a friend request, anyone else an SMS invite (friends and the user
     * have none); the field filters by name or phone.
     */
    @Override
    public void initListener() {
        MailListContactsHandler handler = new MailListContactsHandler(this);
        adapter.setOnItemClickListener((a, row, position) -> {
            if (row.findViewById(R.id.addBtn).getVisibility() == View.VISIBLE) handler.onItemChildClick(a, row, position);
        });
        wkVBinding.searchEditText.setOnEditorActionListener(new KeyboardDismissListener(this, 5));
        wkVBinding.searchEditText.addTextChangedListener(new AfterTextChangedWatcher(s -> {
            List<MailListEntity> shown = new ArrayList<>();
            String key = s.toString().toLowerCase(Locale.ROOT);
            for (MailListEntity entity : all) {
                if (entity.name.toLowerCase(Locale.ROOT).contains(key) || entity.phone.contains(key)) shown.add(entity);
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
