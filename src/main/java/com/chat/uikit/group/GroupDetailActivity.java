package com.chat.uikit.group;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.channel.member.MemberRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannelMember;

/**
 * A group's detail screen with its member list. The "channelID" extra names the group;
 * membersChanged is set when a member refresh needs the list reloaded.
 */
public class GroupDetailActivity extends WKBaseActivity<ViewBinding> {
    public String channelId = "";
    public boolean membersChanged;
    public final BaseQuickAdapter<WKChannelMember, BaseViewHolder> adapter =
            new BaseQuickAdapter<WKChannelMember, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                @Override
                protected void convert(BaseViewHolder holder, WKChannelMember item) {
                    String name = item.memberRemark != null && !item.memberRemark.isEmpty() ? item.memberRemark : item.memberName;
                    holder.setText(android.R.id.text1, name == null ? "" : name);
                }
            };

    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    @Override
    public void initView() {
        String id = getIntent().getStringExtra("channelID");
        if (id != null) channelId = id;
        RecyclerView recyclerView = new RecyclerView(this);
        ((LinearLayout) titleBar.getParent()).addView(recyclerView,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        initAdapter(recyclerView, adapter);
    }

    @Override
    public void initData() {
        adapter.setList(WKIM.getInstance().getChannelMembersManager().getMembers(channelId, (byte) 2));
    }

    /** Member changes of the group patch the list or reload it (MemberRefreshListener kind 0). */
    @Override
    public void initListener() {
        WKIM.getInstance().getChannelMembersManager()
                .addOnRefreshChannelMemberInfo("GroupDetailActivity", new MemberRefreshListener(this, 0));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WKIM.getInstance().getChannelMembersManager().removeRefreshChannelMemberInfo("GroupDetailActivity");
    }
}
