package com.chat.uikit.group;

import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.base.WKBaseActivity;
import com.funny.chat.R;
import com.google.firebase.crashlytics.internal.concurrency.b_2;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannelMember;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.AllMemberLayoutBinding;
import app.ui.listeners.KeyboardDismissListener;
import app.ui.listeners.SearchTextWatcher;

/**
 * Lists all members of a group (the "groupId" extra), with search by name or remark.
 */
public class WKAllMembersActivity extends WKBaseActivity<AllMemberLayoutBinding> {
    /** Page of members shown; load more advances it, refresh resets it to 1. */
    public int page = 1;

    /** Members shown. */
    public final ArrayList<Object> members = new ArrayList<>();

    public String groupNo = "";

    public final BaseQuickAdapter<WKChannelMember, BaseViewHolder> adapter =
            new BaseQuickAdapter<WKChannelMember, BaseViewHolder>(R.layout.item_group_detail_member) {
                @Override
                protected void convert(BaseViewHolder holder, WKChannelMember item) {
                    holder.setText(R.id.nameTv, TextUtils.isEmpty(item.memberRemark) ? item.memberName : item.memberRemark);
                }
            };

    @Override
    public AllMemberLayoutBinding getViewBinding() {
        return AllMemberLayoutBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.group_all_members_plain);
    }

    @Override
    public void initView() {
        String id = getIntent().getStringExtra("groupId");
        if (id != null) groupNo = id;
        initAdapter(wkVBinding.recyclerView, adapter);
    }

    @Override
    public void initData() {
        loadMembers();
    }

    @Override
    public void initListener() {
        wkVBinding.searchEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        wkVBinding.searchEditText.setOnEditorActionListener(new KeyboardDismissListener(this, 4));
        wkVBinding.searchEditText.addTextChangedListener(new SearchTextWatcher(this, 4));
    }

    /** Loads the current page of members whose name or remark holds the search text. */
    public void loadMembers() {
        String keyword = wkVBinding.searchEditText.getText() == null ? "" : wkVBinding.searchEditText.getText().toString().trim();
        WKIM.getInstance().getChannelMembersManager().getWithPageOrSearch(groupNo, (byte) 2, keyword, page, 50, new b_2(this, 13));
    }

    /** Shows the given page of members after the ones already listed (the first page replaces them). */
    @SuppressWarnings("unchecked")
    public void showMembers(List<?> page) {
        if (this.page == 1) members.clear();
        if (page != null) members.addAll(page);
        List<WKChannelMember> rows = new ArrayList<>();
        for (Object member : members) {
            if (((WKChannelMember) member).isDeleted == 0) rows.add((WKChannelMember) member);
        }
        adapter.setList(rows);
    }

    /** A page of members arrived (null when the request failed): the list shows the known members and the page. */
    public static void onMembersLoaded(WKAllMembersActivity activity, List<?> existing, List<?> page) {
        activity.members.clear();
        activity.members.addAll(existing);
        if (page != null) activity.members.addAll(page);
        List<WKChannelMember> rows = new ArrayList<>();
        for (Object member : activity.members) {
            if (((WKChannelMember) member).isDeleted == 0) rows.add((WKChannelMember) member);
        }
        activity.adapter.setList(rows);
    }
}
