package com.chat.label.ui;

import androidx.viewbinding.ViewBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.label.entity.LabelMember;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.utils.ClickCallback;
import com.chat.base.utils.DialogUtils;
import com.chat.rtc.R;

/** One contact label and its members. */
public class LabelDetailActivity extends WKBaseActivity<ViewBinding> {
    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    public String authCode = "";

    /** Member rows of the label: the real members, then the "-1" (add) and "-2" (remove) rows. */
    private final BaseQuickAdapter<LabelMember, BaseViewHolder> memberAdapter =
            new BaseQuickAdapter<LabelMember, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                @Override
                protected void convert(BaseViewHolder holder, LabelMember item) {
                    String text = item.getRemark() != null && !item.getRemark().isEmpty() ? item.getRemark() : item.getName();
                    holder.setText(android.R.id.text1, text == null ? "" : text);
                }
            };

    /** Number of real members shown (the placeholder rows are not counted). */
    public int memberCount;

    public BaseQuickAdapter<LabelMember, BaseViewHolder> getMemberAdapter() {
        return memberAdapter;
    }

    /** Recounts the real members after rows were added or removed. */
    public void updateMemberCount() {
        int count = 0;
        for (LabelMember m : memberAdapter.getData()) {
            if (!"-1".equals(m.getUid()) && !"-2".equals(m.getUid())) count++;
        }
        memberCount = count;
    }

    /** Answer of the screen's confirmation dialog: the sure button (1) closes the screen. */
    public static void handleClick(LabelDetailActivity activity, int code) {
        if (code == 1) {
            activity.finish();
        }
    }

    /** Confirmation dialog whose sure button runs the callback. */
    public void showDialog(String content, ClickCallback callback) {
        DialogUtils.showDialog(this, "", content, true, getString(android.R.string.cancel), getString(android.R.string.ok), 0, callback);
    }
}
