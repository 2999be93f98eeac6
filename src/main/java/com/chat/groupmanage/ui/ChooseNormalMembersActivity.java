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
