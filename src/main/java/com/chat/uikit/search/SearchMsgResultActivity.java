/*
 * Lists one chat's messages containing a key. It reruns the store-wide message search and keeps
 * only hits whose channel id and type match the intent extras, in the order the search returned
 * them.
 */
package com.chat.uikit.search;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chat.advanced.ui.search.MsgRowAdapter;
import com.chat.base.base.WKBaseActivity;
import com.funny.chat.R;
import com.google.firebase.crashlytics.internal.concurrency.b_2;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKMsg;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.CommonListBinding;

/** Messages that match a search: one chat's ("channelID", "channelType") messages holding "searchKey", newest first; a tap opens the chat there. */
public class SearchMsgResultActivity extends WKBaseActivity<CommonListBinding> {
    @Override
    public CommonListBinding getViewBinding() {
        return CommonListBinding.inflate(getLayoutInflater());
    }

    public final MsgRowAdapter adapter = new MsgRowAdapter();

    @Override
    public void setTitle(TextView titleTv) {
        // The key from the intent is formatted into the title; a null extra is formatted as the
        // text null.
        titleTv.setText(getString(R.string.search_msg_result_title, getIntent().getStringExtra("searchKey")));
    }

    @Override
    public void initView() {
        initAdapter(wkVBinding.recyclerView, adapter);
        adapter.setOnItemClickListener(new b_2(this, 10)::j);
        wkVBinding.nodataTv.setText(R.string.chatsettings_no_result);
    }

    @Override
    public void initData() {
        String channelID = getIntent().getStringExtra("channelID");
        // A missing type extra defaults to 1.
        byte channelType = getIntent().getByteExtra("channelType", (byte) 1);
        String key = getIntent().getStringExtra("searchKey");
        List<WKMsg> found = new ArrayList<>();
        // An empty or missing key skips the search, so the list stays empty and the no-result text
        // shows.
        for (WKMsg msg : TextUtils.isEmpty(key) ? new ArrayList<WKMsg>() : WKIM.getInstance().getMsgManager().search(key)) {
            // Both the id and the type must match. TextUtils.equals tolerates a null id on either
            // side.
            if (TextUtils.equals(msg.channelID, channelID) && msg.channelType == channelType) found.add(msg);
        }
        adapter.setList(found);
        wkVBinding.nodataTv.setVisibility(found.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
