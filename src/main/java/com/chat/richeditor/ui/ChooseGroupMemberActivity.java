package com.chat.richeditor.ui;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.ChatConfig;
import com.chat.uikit.group.GroupDetailActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannelMember;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.ModelHolder;

import app.ui.listeners.GroupMemberCallbacks;
import app.ui.listeners.KeyboardDismissListener;
import app.ui.listeners.SearchTextWatcher;
import group.GroupService;
import ui.binding3.ChooseMemberBinding;

/**
 * Chooses a member of a group chat (extras "channelId"/"channelType": the rich-text editor's or the chat's) to mention;
 * the choice goes back as "uid" and "name".
 */
public class ChooseGroupMemberActivity extends WKBaseActivity<ChooseMemberBinding> {
    /** 0: every member page is shown; otherwise only pages the SDK flags. */
    public int mode;
    /** The members shown, in list order. */
    public final List<Object> members = new ArrayList<>();
    public GroupMemberCallbacks callbacks;
    public String channelId;
    public byte channelType;

    public final BaseQuickAdapter<WKChannelMember, BaseViewHolder> adapter =
            new BaseQuickAdapter<WKChannelMember, BaseViewHolder>(R.layout.item_group_detail_member) {
                @Override
                protected void convert(BaseViewHolder holder, WKChannelMember item) {
                    holder.setText(R.id.nameTv, TextUtils.isEmpty(item.memberRemark) ? item.memberName : item.memberRemark);
                }
            };

    /** Shows one page of members in place of the previous one; the user and left members are not offered. */
    public void showMembers(List<?> list) {
        members.clear();
        List<WKChannelMember> rows = new ArrayList<>();
        for (Object item : list) {
            WKChannelMember member = (WKChannelMember) item;
            if (member.isDeleted == 0 && !member.memberUID.equals(ChatConfig.getUid())) rows.add(member);
        }
        members.addAll(rows);
        adapter.setList(rows);
    }

    @Override
    public ChooseMemberBinding getViewBinding() {
        return ChooseMemberBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.choose_group_member_title);
    }

    @Override
    public void initView() {
        callbacks = new GroupMemberCallbacks(this);
        channelId = getIntent().getStringExtra("channelId");
        channelType = getIntent().getByteExtra("channelType", (byte) 2);
        initAdapter(wkVBinding.recyclerView, adapter);
        adapter.setOnItemClickListener(callbacks);
    }

    /** Lists the stored members, then the server's, which go to the member store (a new group has none stored yet). */
    @Override
    public void initData() {
        loadMembers();
        ModelHolder.instance.request(WKBaseModel.createService(GroupService.class).members(channelId),
                new WKBaseModel.IRequestResultListener<List<Map<String, Object>>>() {
                    @Override
                    public void onSuccess(List<Map<String, Object>> result) {
                        WKIM.getInstance().getChannelMembersManager().save(GroupDetailActivity.toMembers(channelId, result));
                        loadMembers();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    @Override
    public void initListener() {
        wkVBinding.searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        wkVBinding.searchEditText.setOnEditorActionListener(new KeyboardDismissListener(this, 0));
        wkVBinding.searchEditText.addTextChangedListener(new SearchTextWatcher(this, 0));
    }

    /** The members of the chat whose name or remark holds the search text. */
    public void loadMembers() {
        String keyword = wkVBinding.searchEditText.getText() == null ? "" : wkVBinding.searchEditText.getText().toString().trim();
        WKIM.getInstance().getChannelMembersManager().getWithPageOrSearch(channelId, channelType, keyword, 1, 200, callbacks);
    }
}
