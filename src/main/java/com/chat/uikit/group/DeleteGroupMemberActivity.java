package com.chat.uikit.group;

import androidx.viewbinding.ViewBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;
import java.util.ArrayList;
import java.util.List;

/** Removes members from a group; search by name, remark or pinyin. */
public class DeleteGroupMemberActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public BaseQuickAdapter adapter;
    public final List<Object> members = new ArrayList<>();
    public int page = 1;

    public void refreshList() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
