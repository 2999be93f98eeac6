package com.chat.uikit.contacts;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.j_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.entity.WKChannelMember;

import java.util.ArrayList;
import java.util.List;

import api.ModelHolder;
import app.callback.CallbackRouter;
import app.callback3.CallbackTarget;
import app.dispatch2.ChooseContactsListener;
import app.dispatch2.TouchDispatcher;
import app.misc2.CommonUtils;
import app.ui.binding.ChooseContactsBinding;
import callbacks.EndpointCallbacks;
import chatmodel.ListCallbackHolder;
import group.GroupService;

/**
 * Picks contacts: contactsAdapter lists every contact, selectedAdapter the chosen ones as chips.
 * The title's right-hand action confirms the choice and shows how many are chosen: it creates a group
 * with them, adds them to the group of the "groupId" extra, or hands them to the pending
 * "choose_contacts" request (EndpointCallbacks.pendingContacts).
 */
public class ChooseContactsActivity extends WKBaseActivity<ChooseContactsBinding> {
    /** A contact list with typed access to its rows: the name, ticked when chosen. */
    public static class ContactsAdapter extends j_2 {
        public ContactsAdapter(int layoutResId, List<FriendUIEntity> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, Object item) {
            FriendUIEntity row = (FriendUIEntity) item;
            String name = TextUtils.isEmpty(row.channel.channelRemark) ? row.channel.channelName : row.channel.channelRemark;
            holder.setText(R.id.nameTv, name == null ? "" : name);
            View check = holder.itemView.findViewById(R.id.checkBox);
            if (check instanceof CheckBox) {
                ((CheckBox) check).setChecked(row.check);
                check.setEnabled(row.isCanCheck);
            }
            // a chosen contact tapped once is marked (dimmed); a second tap removes it
            holder.itemView.setAlpha(row.isSetDelete ? 0.5f : 1f);
        }

        @Override
        public FriendUIEntity getItem(int position) {
            return (FriendUIEntity) super.getItem(position);
        }

        @SuppressWarnings("unchecked")
        public List<FriendUIEntity> getData() {
            return (List<FriendUIEntity>) data;
        }

        public void addData(FriendUIEntity item) {
            getData().add(item);
        }

        public void removeAt(int position) {
            getData().remove(position);
        }
    }

    public final ContactsAdapter contactsAdapter = new ContactsAdapter(R.layout.item_choose_contacts_layout, new ArrayList<>());
    public final ContactsAdapter selectedAdapter = new ContactsAdapter(R.layout.item_user_selected, new ArrayList<>());
    /** The group chosen contacts join ("groupId" extra); empty when they start a new group. */
    public String groupId = "";
    /** The pending "choose_contacts" request the chosen contacts go to, if any. */
    public ListCallbackHolder pendingContacts;
    /** Content to send to a group created from this screen. */
    public ArrayList pendingContent = new ArrayList();
    public View titleRightView;

    @Override
    public ChooseContactsBinding getViewBinding() {
        return ChooseContactsBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.choose_contacts_title);
    }

    @Override
    public String getRightTvText(TextView textView) {
        return getString(R.string.choose_contacts_sure);
    }

    /** Contents handed over by the chat chooser ("msgContentList") become the pending content. */
    @Override
    public void initView() {
        titleRightView = rightTv;
        ArrayList contents = getIntent().getParcelableArrayListExtra("msgContentList");
        if (contents != null) {
            pendingContent = contents;
        }
        String id = getIntent().getStringExtra("groupId");
        if (id != null) groupId = id;
        pendingContacts = EndpointCallbacks.pendingContacts;
        EndpointCallbacks.pendingContacts = null;
        initAdapter(wkVBinding.recyclerView, contactsAdapter);
        initAdapter(wkVBinding.selectUserRecyclerView, selectedAdapter);
        contactsAdapter.setOnItemClickListener(new ChooseContactsListener(this, 3));
        selectedAdapter.setOnItemClickListener(new ChooseContactsListener(this, 0));
        // touching the contact list takes the mark off again
        wkVBinding.recyclerView.setOnTouchListener(new TouchDispatcher(this, 0));
    }

    /**
     * Lists the friends from the channel store. Members of the group, and contacts the pending
     * request already holds, start ticked; group members cannot be unticked.
     */
    @Override
    public void initData() {
        List<String> held = new ArrayList<>();
        if (!groupId.isEmpty()) {
            for (WKChannelMember member : WKIM.getInstance().getChannelMembersManager().getMembers(groupId, (byte) 2)) {
                if (member.isDeleted == 0) held.add(member.memberUID);
            }
        } else if (pendingContacts != null && pendingContacts.items != null) {
            for (Object item : pendingContacts.items) held.add(((WKChannel) item).channelID);
        }
        List<FriendUIEntity> rows = new ArrayList<>();
        for (WKChannel channel : WKIM.getInstance().getChannelManager().getWithFollowAndStatus((byte) 1, 1, 1)) {
            FriendUIEntity row = new FriendUIEntity(channel);
            row.check = held.contains(channel.channelID);
            row.isCanCheck = !row.check || groupId.isEmpty();
            if (row.check && row.isCanCheck) selectedAdapter.getData().add(row);
            rows.add(row);
        }
        contactsAdapter.setList(rows);
        checkSelect();
    }

    /** Confirm: hand the choice to the pending request, add it to the group, or create a group with it. */
    @Override
    public void rightLayoutClick() {
        ArrayList<WKChannel> chosen = new ArrayList<>();
        JSONObject body = new JSONObject();
        List<String> uids = new ArrayList<>();
        for (FriendUIEntity item : contactsAdapter.getData()) {
            if (item.check && item.isCanCheck) {
                chosen.add(item.channel);
                uids.add(item.channel.channelID);
            }
        }
        if (pendingContacts != null) {
            pendingContacts.callback.onLoaded(chosen);
            setResult(Activity.RESULT_OK);
            finish();
            return;
        }
        body.put("members", uids);
        showTitleRightLoading();
        GroupService service = WKBaseModel.createService(GroupService.class);
        if (!groupId.isEmpty()) {
            ModelHolder.instance.request(service.addMembers(groupId, body), new CallbackRouter(new ChooseContactsListener(this, 1), 21));
            return;
        }
        CallbackTarget result = new CallbackTarget(new ChooseContactsListener(this, 2), 24);
        ModelHolder.instance.request(service.createGroup(body), new WKBaseModel.IRequestResultListener<Object>() {
            @Override
            public void onSuccess(Object group) {
                result.onSuccess(group);
            }

            @Override
            public void onFail(int code, String msg) {
                result.onFail(code, msg);
            }
        });
    }

    /** The title action's words: "Done", with the count once something is chosen. */
    private void setRightText() {
        int count = 0;
        for (FriendUIEntity item : contactsAdapter.getData()) {
            if (item.check && item.isCanCheck) count++;
        }
        rightTv.setText(count > 0 ? getString(R.string.choose_contacts_sure_count, count) : getString(R.string.choose_contacts_sure));
    }
    public boolean titleRightLoading;

    /** The title action hides as ChooseContactsListener shows it again after a failure (CommonUtils.toggleView). */
    @Override
    public void showTitleRightLoading() {
        CommonUtils.toggleView(titleRightView, false, true, false);
        rightLoading.setVisibility(View.VISIBLE);
        titleRightLoading = true;
    }

    @Override
    public void hideTitleRightLoading() {
        super.hideTitleRightLoading();
        titleRightLoading = false;
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Updates the title action: enabled only with something chosen, labelled with the count. */
    public void checkSelect() {
        int count = 0;
        for (FriendUIEntity item : contactsAdapter.getData()) {
            if (item.check && item.isCanCheck) count++;
        }
        if (titleRightView != null) {
            titleRightView.setEnabled(count > 0);
            if (titleRightView instanceof TextView) setRightText();
        }
        selectedAdapter.notifyDataSetChanged();
    }

    /** A tap on a contact row toggles it and adds or removes its chip. */
    public static void handleContactClick(ChooseContactsActivity activity, j_2 adapter, int position) {
        FriendUIEntity item = (FriendUIEntity) adapter.getItem(position);
        if (item == null || !item.isCanCheck) return;
        item.check = !item.check;
        activity.contactsAdapter.notifyItemChanged(position, item);
        List<FriendUIEntity> selected = activity.selectedAdapter.getData();
        if (item.check) {
            selected.add(item);
        } else {
            for (int i = 0; i < selected.size(); i++) {
                if (selected.get(i).channel.channelID.equalsIgnoreCase(item.channel.channelID)) {
                    selected.remove(i);
                    break;
                }
            }
        }
        activity.checkSelect();
    }

    /** Touching the contact list cancels a pending chip removal. */
    public static void onListTouch(ChooseContactsActivity activity) {
        List<FriendUIEntity> selected = activity.selectedAdapter.getData();
        for (int i = 0; i < selected.size(); i++) {
            if (selected.get(i).isSetDelete) {
                selected.get(i).isSetDelete = false;
                activity.selectedAdapter.notifyItemChanged(i, selected.get(i));
            }
        }
    }
}
