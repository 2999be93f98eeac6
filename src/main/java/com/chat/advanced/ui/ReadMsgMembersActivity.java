/*
 * Lists the members who have read one group message, a page of PAGE_SIZE at a time. The message
 * and group come from the extras in initData, which then loads page 1. A CallbackTarget (kind 0)
 * set in initListener takes the refresh and load-more gestures. getData loads whichever page page
 * holds: page 1 replaces the list and later pages are appended. Each row shows the reader's name
 * in the group when the group's member records have one.
 */
package com.chat.advanced.ui;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.uikit.enity.UserInfo;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannelMember;

import java.util.List;

import api.ChatService;
import api.ModelHolder;
import app.callback3.CallbackTarget;
import app.ui.binding2.ReadMsgDetailBinding;

/**
 * Members who have read one's own group message (extras message_id, group_no), loaded page by page:
 * a refresh starts again from the first page, load more asks for the next (CallbackTarget). Each shows
 * their name in the group.
 */
public class ReadMsgMembersActivity extends WKBaseActivity<ReadMsgDetailBinding> {
    /**
     * Both the request's page size and the test for a short page.
     */
    private static final int PAGE_SIZE = 20;

    @Override
    public ReadMsgDetailBinding getViewBinding() {
        return ReadMsgDetailBinding.inflate(getLayoutInflater());
    }

    public BaseQuickAdapter adapter;
    /**
     * Pages count from 1, the value the first load uses.
     */
    public int page = 1;
    public String messageId = "";
    public String groupNo = "";

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.read_msg_members_title);
    }

    @Override
    public void initView() {
        adapter = new BaseQuickAdapter<UserInfo, BaseViewHolder>(R.layout.item_group_detail_member) {
            @Override
            protected void convert(BaseViewHolder holder, UserInfo item) {
                // The member is looked up in the group channel (type 2) by the reader's uid.
                WKChannelMember member = WKIM.getInstance().getChannelMembersManager().getMember(groupNo, (byte) 2, item.uid);
                // Name order: the member's remark, then their group name, then the user's own
                // name. For example, a member with an empty remark and an empty name falls back to
                // item.name, as does a uid with no member record.
                String name = member == null ? item.name
                        : !TextUtils.isEmpty(member.memberRemark) ? member.memberRemark : member.memberName;
                holder.setText(R.id.nameTv, TextUtils.isEmpty(name) ? item.name : name);
            }
        };
        initAdapter(wkVBinding.recyclerView, adapter);
    }

    @Override
    public void initListener() {
        wkVBinding.refreshLayout.setOnRefreshLoadMoreListener(new CallbackTarget(this, 0));
    }

    @Override
    public void initData() {
        messageId = stringExtra("message_id");
        groupNo = stringExtra("group_no");
        getData();
    }

    /** Loads the current page of readers: the first page replaces the list, later ones add to it. */
    public void getData() {
        // The requested page is captured so the callback tests the page it asked for, even if page
        // changes before the reply arrives.
        int loading = page;
        ModelHolder.instance.request(WKBaseModel.createService(ChatService.class).readedMembers(messageId, loading, PAGE_SIZE),
                new WKBaseModel.IRequestResultListener<List<UserInfo>>() {
                    @Override
                    public void onSuccess(List<UserInfo> result) {
                        if (loading == 1) {
                            adapter.setList(result);
                            wkVBinding.refreshLayout.i(0, true);
                        } else {
                            // Later pages are added row by row after the rows already shown.
                            for (UserInfo reader : result) adapter.addData(reader);
                        }
                        // The page's size picks the ending call: fewer than PAGE_SIZE rows (for
                        // example 7 of 20) take one branch, and a full 20 takes the other. An
                        // empty page counts as short.
                        if (result.size() < PAGE_SIZE) wkVBinding.refreshLayout.j();
                        else wkVBinding.refreshLayout.h();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // page is not changed here, so a retry asks for the same page again.
                        wkVBinding.refreshLayout.i(0, false);
                        wkVBinding.refreshLayout.h();
                        showToast(msg);
                    }
                });
    }

    private String stringExtra(String key) {
        // Missing extras become "", so the request and the member lookups never get null.
        String value = getIntent().getStringExtra(key);
        return value == null ? "" : value;
    }
}
