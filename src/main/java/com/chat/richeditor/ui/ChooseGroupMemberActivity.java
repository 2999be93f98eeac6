package com.chat.richeditor.ui;

import androidx.viewbinding.ViewBinding;
import com.chat.base.base.WKBaseActivity;

/** Chooses a group member to mention. */
public class ChooseGroupMemberActivity extends WKBaseActivity<ViewBinding> {
    /** 0: every member page is shown; otherwise only pages the SDK flags. */
    public int mode;
    /** The members shown, in list order. */
    public final java.util.List<Object> members = new java.util.ArrayList<>();

    /** Shows one page of members in place of the previous one. */
    public void showMembers(java.util.List<?> list) {
        members.clear();
        members.addAll(list);
    }

    @Override
    public ViewBinding getViewBinding() {
        return null;
    }
}
