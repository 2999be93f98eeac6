package com.chat.uikit.user;

import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.net.entity.CommonResponse;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import app.api.FriendApi;
import app.listener2.ByteLengthInputFilter;

/**
 * Edits the remark of one friend: "uid" names the friend and "oldStr" is the current remark.
 * The remark is capped by ByteLengthInputFilter at maxLength wide characters; the right button
 * sends it as the user's "remark" setting and stores it on the local channel.
 */
public class SetUserRemarkActivity extends WKBaseActivity<ViewBinding> {
    public int maxLength = 10;
    private String uid = "";
    private EditText editText;

    @Override
    public ViewBinding getViewBinding() {
        return null;
    }

    @Override
    public String getRightTvText(TextView textView) {
        return getString(R.string.sure);
    }

    @Override
    public void initView() {
        String id = getIntent().getStringExtra("uid");
        if (id != null) uid = id;
        editText = new EditText(this);
        editText.setFilters(new InputFilter[]{new ByteLengthInputFilter(this)});
        String oldStr = getIntent().getStringExtra("oldStr");
        if (!TextUtils.isEmpty(oldStr)) {
            editText.setText(oldStr);
            editText.setSelection(editText.getText().length());
        }
        ((LinearLayout) titleBar.getParent()).addView(editText,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void rightLayoutClick() {
        String remark = editText.getText().toString();
        JSONObject body = new JSONObject();
        body.put("remark", remark);
        showTitleRightLoading();
        new WKBaseModel().request(WKBaseModel.createService(FriendApi.class).updateSetting(uid, body),
                new WKBaseModel.IRequestResultListener<CommonResponse>() {
                    @Override
                    public void onSuccess(CommonResponse result) {
                        hideTitleRightLoading();
                        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(uid, (byte) 1);
                        if (channel != null) {
                            channel.channelRemark = remark;
                            WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
                        }
                        finish();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        hideTitleRightLoading();
                        showToast(msg);
                    }
                });
    }
}
