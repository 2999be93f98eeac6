/*
 * Lists fixed mute durations, lets the user tick one, and sends the choice to GroupService for the
 * members passed in the "uids" extra. initView builds the ForbiddenTime rows by pairing a table of
 * keys with the group_forbidden_times string array by index. The confirm button is the base
 * screen's right text view. Item taps go through CallbackDispatcher with code 24, and
 * rightLayoutClick then sends a request for each ticked row, closing the screen on code 200.
 */
package com.chat.groupmanage.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.groupmanage.entity.ForbiddenTime;
import com.funny.chat.R;

import java.util.ArrayList;
import java.util.List;

import api.ModelHolder;
import app.listener.CallbackDispatcher;
import app.ui.binding.CommonListBinding;
import app.ui.listeners.ApiResultListener;
import group.GroupService;

/**
 * Picks how long group members (the "groupId" and "uids" extras) are muted; confirm asks the
 * server, which keeps when their mute ends.
 */
public class ForbiddenWitchGroupMemberActivity extends WKBaseActivity<CommonListBinding> {
    @Override
    public CommonListBinding getViewBinding() {
        return CommonListBinding.inflate(getLayoutInflater());
    }

    public BaseQuickAdapter adapter = new BaseQuickAdapter<ForbiddenTime, BaseViewHolder>(R.layout.item_choose_contacts_layout) {
        @Override
        protected void convert(BaseViewHolder holder, ForbiddenTime item) {
            holder.setText(R.id.nameTv, item.text);
            ((CheckBox) holder.itemView.findViewById(R.id.checkBox)).setChecked(item.isChecked);
        }
    };
    public TextView confirmBtn;

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.group_forbidden_time);
    }

    @Override
    public void initView() {
        confirmBtn = rightTv;
        confirmBtn.setText(R.string.group_forbidden_confirm);
        initAdapter(wkVBinding.recyclerView, adapter);
        adapter.setOnItemClickListener((a, view, position) -> new CallbackDispatcher(this, 24).onItemSelected(a, view, position));
        // In seconds, 600 is ten minutes, 3600 an hour, 86400 a day and 604800 a week. The string
        // array needs at least five entries in the same order, or texts[i] throws.
        int[] keys = {600, 3600, 86400, 604800, 0};
        String[] texts = getResources().getStringArray(R.array.group_forbidden_times);
        List<ForbiddenTime> times = new ArrayList<>();
        for (int i = 0; i < keys.length; i++) {
            ForbiddenTime time = new ForbiddenTime();
            time.key = keys[i];
            time.text = texts[i];
            times.add(time);
        }
        adapter.setList(times);
    }

    /** Confirm (shown once a duration is ticked): the members are muted for it, or their mute lifted. */
    @Override
    public void rightLayoutClick() {
        // One request goes per ticked row, and its body holds the whole uid list plus that row's
        // key, e.g. members [u1, u2] with key 3600.
        for (Object row : adapter.getData()) {
            if (!((ForbiddenTime) row).isChecked) continue;
            JSONObject body = new JSONObject();
            body.put("members", getIntent().getStringArrayListExtra("uids"));
            body.put("key", ((ForbiddenTime) row).key);
            ModelHolder.instance.request(WKBaseModel.createService(GroupService.class).forbidMembers(getIntent().getStringExtra("groupId"), body),
                    new ApiResultListener((code, msg) -> {
                        // Any code other than 200 shows the server's message and leaves the screen
                        // open for another try.
                        if (code != 200) showToast(msg);
                        else finish();
                    }, 0));
        }
    }
}
