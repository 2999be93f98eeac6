/*
 * Loads the group's current notice from the server into the editor, then sends the edited text
 * back when the title bar's right button is tapped. groupNo is set from the "groupId" extra in
 * initData, and the save request reuses it.
 */
package com.chat.uikit.group;

import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.funny.chat.R;

import api.ModelHolder;
import app.ui.binding.GroupNoticeBinding;
import app.ui.listeners.ApiResultListener;
import app.callback.ResultCallback;
import group.GroupService;

/** Edits the notice of the group of the "groupId" extra; the server keeps it for every member. */
public class GroupNoticeActivity extends WKBaseActivity<GroupNoticeBinding> {
    private String groupNo;

    @Override
    public GroupNoticeBinding getViewBinding() {
        return GroupNoticeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.group_notice);
    }

    @Override
    public String getRightTvText(TextView textView) {
        return getString(R.string.group_save_btn);
    }

    @Override
    public void initData() {
        // A missing extra leaves groupNo null, and both the info request and the save are built
        // with that value.
        groupNo = getIntent().getStringExtra("groupId");
        ModelHolder.instance.request(WKBaseModel.createService(GroupService.class).groupInfo(groupNo), new WKBaseModel.IRequestResultListener<GroupEntity>() {
            @Override
            public void onSuccess(GroupEntity result) {
                // Fills the editor only when the answer arrives; anything typed before then is
                // overwritten.
                wkVBinding.contentEditText.setText(result.notice);
            }

            @Override
            public void onFail(int code, String msg) {
                showToast(msg);
            }
        });
    }

    @Override
    public void rightLayoutClick() {
        JSONObject body = new JSONObject();
        // The text is trimmed, so "  hi " is sent as "hi" and a notice of only spaces is sent as
        // "".
        body.put("notice", wkVBinding.contentEditText.getText() == null ? "" : wkVBinding.contentEditText.getText().toString().trim());
        ModelHolder.instance.request(WKBaseModel.createService(GroupService.class).updateGroup(groupNo, body), new ApiResultListener(new ResultCallback() {
            @Override
            public void onResult(int code, String msg) {
                // Only code 200 closes the screen; any other code keeps the editor open and shows
                // the server's message.
                if (code != 200) showToast(msg);
                else finish();
            }
        }, 0));
    }
}
