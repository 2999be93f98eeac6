package com.chat.groupmanage.ui;

import android.os.Bundle;
import android.view.View;
import app.channel.member.MemberRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannelMember;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.CommonListBinding;

/**
 * A group's member screen: the members of the group ("groupId" extra) that shows() picks, reloaded
 * from the local member store whenever members change (MemberRefreshListener of the given kind).
 */
public abstract class GroupMemberListActivity extends WKBaseActivity<CommonListBinding> {
    public final List<WKChannelMember> members = new ArrayList<>();
    /** The members shown, by their name in the group or their name. */
    public final BaseQuickAdapter<WKChannelMember, BaseViewHolder> adapter =
            new BaseQuickAdapter<WKChannelMember, BaseViewHolder>(R.layout.item_group_detail_member) {
                @Override
                protected void convert(BaseViewHolder holder, WKChannelMember item) {
                    holder.setText(R.id.nameTv, item.memberRemark != null && !item.memberRemark.isEmpty() ? item.memberRemark : item.memberName);
                }
            };
    public String groupNo;
    private final String listenerKey;
    private final int refreshKind;

    protected GroupMemberListActivity(String listenerKey, int refreshKind) {
        this.listenerKey = listenerKey;
        this.refreshKind = refreshKind;
    }

    /** Whether the member belongs on this screen. */
    protected abstract boolean shows(WKChannelMember member);

    @Override
    public CommonListBinding getViewBinding() {
        return CommonListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        initAdapter(wkVBinding.recyclerView, adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        groupNo = getIntent().getStringExtra("groupId");
        refreshMembers();
        WKIM.getInstance().getChannelMembersManager()
                .addOnRefreshChannelMemberInfo(listenerKey, new MemberRefreshListener(this, refreshKind));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WKIM.getInstance().getChannelMembersManager().removeRefreshChannelMemberInfo(listenerKey);
    }

    /** Reloads the list from the local member store of the group. */
    public void refreshMembers() {
        members.clear();
        if (groupNo == null) return;
        List<WKChannelMember> all = WKIM.getInstance().getChannelMembersManager().getMembers(groupNo, (byte) 2);
        if (all == null) return;
        for (WKChannelMember m : all) {
            if (m.isDeleted == 0 && shows(m)) members.add(m);
        }
        adapter.setList(members);
        wkVBinding.nodataTv.setVisibility(members.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
