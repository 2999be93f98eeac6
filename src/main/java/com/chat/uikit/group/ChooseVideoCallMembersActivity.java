/*
 * Lets the user tick members of a group and starts a video call with them. initData loads the
 * group's members from the server and drops the user and members marked deleted. Tapping a row
 * toggles it in chosen, which feeds both the tick in each row and the strip of selected members.
 * rightLayoutClick turns chosen into parallel lists of uids and display names, asks RTCModel for a
 * room and posts the follow-up to the main thread.
 */
package com.chat.uikit.group;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.chat.rtc.databinding.ItemCallMemberBinding;
import com.chat.rtc.databinding.ItemUserSelectedBinding;
import com.chat.rtc.service.RTCModel;
import com.funny.chat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.ModelHolder;
import app.chat.menu.DispatchRunnable;
import app.dispatch2.TaggedCallback;
import app.ui.binding.ChooseVideoCallMembersBinding;
import chatmodel.TypedList;
import engine.EngineHolder;
import group.GroupService;

/** Chooses group members (the "groupId" extra) for a video call; the call starts with the ticked ones. */
public class ChooseVideoCallMembersActivity extends WKBaseActivity<ChooseVideoCallMembersBinding> {
    @Override
    public ChooseVideoCallMembersBinding getViewBinding() {
        return ChooseVideoCallMembersBinding.inflate(getLayoutInflater());
    }

    /** The group's other members (the server's member rows); tapping one ticks or unticks it. */
    public BaseQuickAdapter adapter = new BaseQuickAdapter<Map<String, Object>, BaseViewHolder>(R.layout.item_call_member) {
        @Override
        protected void convert(BaseViewHolder holder, Map<String, Object> item) {
            ItemCallMemberBinding row = ItemCallMemberBinding.bind(holder.itemView);
            row.nameTv.setText(name(item));
            // contains compares maps by their entries, so a row shows ticked whenever an equal map
            // is in chosen.
            row.checkBox.setSelected(chosen.contains(item));
            row.avatarView.showAvatar((String) item.get("uid"), (byte) 1);
        }
    };
    /** The ticked members, shown above the list. */
    public BaseQuickAdapter selectedAdapter = new BaseQuickAdapter<Map<String, Object>, BaseViewHolder>(R.layout.item_user_selected) {
        @Override
        protected void convert(BaseViewHolder holder, Map<String, Object> item) {
            ItemUserSelectedBinding row = ItemUserSelectedBinding.bind(holder.itemView);
            row.nameTv.setText(name(item));
            row.avatarView.showAvatar((String) item.get("uid"), (byte) 1);
        }
    };
    /**
     * Kept in tap order, and that order becomes the order of the uids and names sent for the call.
     */
    public final List<Map<String, Object>> chosen = new ArrayList<>();
    private String groupNo;

    /**
     * A non-empty remark wins, then name, then an empty string: remark "" with name Ann gives Ann,
     * and both missing gives "".
     */
    private static String name(Map<String, Object> member) {
        Object remark = member.get("remark");
        return remark != null && !remark.toString().isEmpty() ? remark.toString() : member.get("name") == null ? "" : String.valueOf(member.get("name"));
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.choose_call_members);
    }

    @Override
    public String getRightTvText(TextView textView) {
        return getString(R.string.start_call);
    }

    @Override
    public void initView() {
        groupNo = getIntent().getStringExtra("groupId");
        initAdapter(wkVBinding.recyclerView, adapter);
        initAdapter(wkVBinding.selectUserRecyclerView, selectedAdapter);
        adapter.setOnItemClickListener((a, view, position) -> {
            // adapter is a raw BaseQuickAdapter, so getItem returns Object and the row must be
            // cast back to a Map.
            Map<String, Object> row = (Map<String, Object>) adapter.getItem(position);
            // remove returns false when the row was not chosen, so this one line both unticks a
            // chosen row and ticks a new one.
            if (!chosen.remove(row)) chosen.add(row);
            // The strip gets a copy, so later changes to chosen do not alter the list it holds
            // until the next tap.
            selectedAdapter.setList(new ArrayList<>(chosen));
            // Redraws the member list so the changed tick shows.
            refreshList();
        });
    }

    /** The group's members from the server, without the user and those who left. */
    @Override
    public void initData() {
        ModelHolder.instance.request(WKBaseModel.createService(GroupService.class).members(groupNo), new WKBaseModel.IRequestResultListener<List<Map<String, Object>>>() {
            @Override
            public void onSuccess(List<Map<String, Object>> result) {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Map<String, Object> member : result) {
                    // Drops the user's own row and any row whose is_deleted, read as a Number,
                    // equals 1.
                    if (ChatConfig.getUid().equals(member.get("uid")) || ((Number) member.get("is_deleted")).intValue() == 1) continue;
                    rows.add(member);
                }
                adapter.setList(rows);
            }

            @Override
            public void onFail(int code, String msg) {
                showToast(msg);
            }
        });
    }

    /** Call: asks the server for the call's room with the ticked members (the answer goes to onRoomIdResult), then closes. */
    @Override
    public void rightLayoutClick() {
        // With nothing ticked, the user is told to choose and no room is requested.
        if (chosen.isEmpty()) {
            showToast(R.string.choose_call_members_empty);
            return;
        }
        ArrayList<String> uids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        // uids and names are filled in the same loop, so index i of each list refers to the same
        // member.
        for (Map<String, Object> member : chosen) {
            uids.add((String) member.get("uid"));
            names.add(name(member));
        }
        // The call record carries the group number as its name and the display names as its items.
        TypedList call = new TypedList();
        call.name = groupNo;
        call.type = 2;
        call.items = names;
        EngineHolder.instance.b = new WeakReference<>(getApplicationContext());
        // The uids and the call are also handed to the callback that receives the room answer.
        RTCModel.INSTANCE.getRoomId(call, uids, new TaggedCallback(uids, call));
        // Posted to the main looper, so it runs after this click handler returns rather than
        // inside it.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(this, 2));
    }

    public void refreshList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /** A touch on the member list takes the soft keyboard (search field) away. */
    public static void onListTouch(ChooseVideoCallMembersActivity activity) {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager)
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
