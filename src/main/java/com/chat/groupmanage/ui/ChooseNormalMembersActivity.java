package com.chat.groupmanage.ui;

import androidx.viewbinding.ViewBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;
import java.util.List;

/** Chooses ordinary members of a group. loadType 0 shows local members only. */
public class ChooseNormalMembersActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public BaseQuickAdapter adapter;
    public int loadType;
    /** Static state the selection listener reads before acting (its read is unused). */
    public static int state;
    /** Number of ticked members. */
    public int selectedCount;

    /** The member list: MemberSelectAdapter rows under the title bar; a tap ticks a member. */
    @Override
    public void initView() {
        adapter = new members.MemberSelectAdapter(this);
        androidx.recyclerview.widget.RecyclerView recyclerView = new androidx.recyclerview.widget.RecyclerView(this);
        ((android.widget.LinearLayout) titleBar.getParent()).addView(recyclerView,
                new android.widget.LinearLayout.LayoutParams(android.widget.LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        initAdapter(recyclerView, adapter);
    }

    /** A member was ticked or unticked: recounts and shows the sure button only with a selection. */
    public void onSelectionChanged() {
        int count = 0;
        if (adapter != null) {
            for (Object row : adapter.getData()) {
                if (row instanceof com.chat.groupmanage.entity.GroupMemberEntity
                        && ((com.chat.groupmanage.entity.GroupMemberEntity) row).isChecked) {
                    count++;
                }
            }
        }
        selectedCount = count;
        if (rightTv != null) {
            rightTv.setText(getString(android.R.string.ok) + (count > 0 ? "(" + count + ")" : ""));
            showOrHideRightBtn(count > 0);
        }
    }

    public void refreshList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public static void showMembers(ChooseNormalMembersActivity activity, List<?> data) {
        if (activity.adapter != null) {
            activity.adapter.setList(data);
        }
    }

    /** A touch on the member list takes the soft keyboard (search field) away. */
    public static void onListTouch(ChooseNormalMembersActivity activity) {
        android.view.View focus = activity.getCurrentFocus();
        if (focus != null) {
            android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager)
                    activity.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }
}
