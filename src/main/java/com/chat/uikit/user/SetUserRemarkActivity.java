package com.chat.uikit.user;

import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.base.net.entity.CommonResponse;
import com.funny.chat.R;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;

import app.api.FriendApi;
import app.listener2.ByteLengthInputFilter;
import app.ui.binding.UpdateUserRemarkBinding;

/**
 * Edits the remark of one friend: "uid" names the friend and "oldStr" is the current remark.
 * The remark is capped by ByteLengthInputFilter at maxLength wide characters; the right button
 * sends it as the user's "remark" setting and stores it on the local channel.
 */
public class SetUserRemarkActivity extends WKBaseActivity<UpdateUserRemarkBinding> {
    public int maxLength = 10;
    private String uid = "";

    @Override
    public UpdateUserRemarkBinding getViewBinding() {
        return UpdateUserRemarkBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setTitle(TextView titleTv) {
        titleTv.setText(R.string.contacts_remark);
    }

    @Override
    public String getRightTvText(TextView textView) {
        return getString(R.string.sure);
    }

    @Override
    public void initView() {
        String id = getIntent().getStringExtra("uid");
        if (id != null) uid = id;
        wkVBinding.contentEditText.setFilters(new InputFilter[]{new ByteLengthInputFilter(this)});
        String oldStr = getIntent().getStringExtra("oldStr");
        if (!TextUtils.isEmpty(oldStr)) {
            wkVBinding.contentEditText.setText(oldStr);
            wkVBinding.contentEditText.setSelection(wkVBinding.contentEditText.getText().length());
        }
    }

    @Override
    public void rightLayoutClick() {
        String remark = wkVBinding.contentEditText.getText().toString();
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
                        setResult(RESULT_OK);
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
