/*
 * Serves MyInfoActivity as its activity-result, channel-info and bottom-sheet callback.
 * onChannelInfoResult and onActivityResult pass straight through to static MyInfoActivity
 * handlers; the channel path drops code and msg. onClick sends an updateUserInfo request that sets
 * sex, and its reply is routed through a ResponseForwarder that wraps an f_2 built from the
 * activity and the chosen value.
 */
package app.listener2;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.common.ChannelInfoCallback;
import com.chat.base.entity.BottomSheetItem;
import com.chat.base.entity.ChannelInfoEntity;
import com.chat.uikit.user.MyInfoActivity;

import app.callback.ResponseForwarder;
import app.user.UserModelHolder;
import app.user.UserService;

public final class SexSelectListener implements androidx.activity.result.c_2, ChannelInfoCallback, BottomSheetItem.IBottomSheetClick {

    /**
     * Type 2 sends sex 1; any other type, including the 3 used for the female item, sends 0.
     */
    public final int type;

    public final MyInfoActivity activity;

    public SexSelectListener(MyInfoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }


    @Override
    public void onChannelInfoResult(int code, String msg, ChannelInfoEntity channelInfoEntity) {
        MyInfoActivity.onChannelInfo(this.activity, channelInfoEntity);
    }


    @Override
    public void onActivityResult(Object result) {
        // The cast requires the result to be a b_2.
        MyInfoActivity.handleActivityResult(this.activity, (androidx.activity.result.b_2) result);
    }


    @Override
    public void onClick() {
        switch (this.type) {
            case 2: {
                int sex = 1;
                WKBaseModel modelObj = UserModelHolder.model;
                // The value goes into the request as a string, so sex 1 becomes "1".
                String sexStr = String.valueOf(sex);

                androidx.media3.common.f_2 sexLambda = new androidx.media3.common.f_2(activity, sex, 5);
                // getClass only makes a null UserModelHolder.model fail here, before it is used
                // for the request.
                modelObj.getClass();
                JSONObject jsonObj = com.canhub.cropper.c_2.f("sex", sexStr);

                modelObj.request(WKBaseModel.createService(UserService.class).updateUserInfo(jsonObj), new ResponseForwarder(sexLambda, 2));
                break;
            }
            // Repeats case 2 step for step; the only difference is sex 0.
            default: {
                int sex = 0;
                WKBaseModel modelObj = UserModelHolder.model;
                String sexStr = String.valueOf(sex);

                androidx.media3.common.f_2 sexLambda = new androidx.media3.common.f_2(activity, sex, 5);
                modelObj.getClass();
                JSONObject jsonObj = com.canhub.cropper.c_2.f("sex", sexStr);

                modelObj.request(WKBaseModel.createService(UserService.class).updateUserInfo(jsonObj), new ResponseForwarder(sexLambda, 2));
                break;
            }
        }

    }

}
