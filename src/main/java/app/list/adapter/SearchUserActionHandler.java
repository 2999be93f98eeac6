/*
 * Serves two steps of sending a friend request from the user search results. When the remark
 * dialog is confirmed, onInputConfirm sends the request for the entity's uid and vercode with the
 * typed remark. It passes a new handler with the same activity, entity, adapter and position as
 * the callback. That handler's onResult either marks the row as requested by setting status to 1
 * and redrawing it, or shows the error message.
 */
package app.list.adapter;

import app.api.GsonHolder;
import callback.ResultCallback;
import app.callback.UserInfoStore;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.utils.InputConfirmListener;
import com.chat.uikit.enity.UserInfo;
import com.chat.uikit.search.SearchUserActivity;
import com.chat.uikit.search.SearchUserEntity;

public final class SearchUserActionHandler implements InputConfirmListener, ResultCallback {
    public final SearchUserActivity activity;
    public final SearchUserEntity entity;
    public final BaseQuickAdapter adapter;
    /**
     * Row index captured at construction; onResult redraws whichever row sits at this index when
     * the reply arrives.
     */
    public final int position;

    public SearchUserActionHandler(SearchUserActivity searchUserActivity, SearchUserEntity searchUserEntity, BaseQuickAdapter adapter, int position) {
        this.activity = searchUserActivity;
        this.entity = searchUserEntity;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onInputConfirm(String str) {
        UserInfoStore userInfoStore = GsonHolder.jsonParser;
        SearchUserEntity searchUserEntity = this.entity;
        UserInfo userInfo = searchUserEntity.data;
        userInfoStore.applyAddFriend(userInfo.uid, userInfo.vercode, str, new SearchUserActionHandler(this.activity, searchUserEntity, this.adapter, this.position));
    }

    @Override
    public void onResult(int code, String message) {
        WKBaseActivity wKBaseActivity = this.activity;
        if (code == 200) {
            // Status is set before notifyItemChanged so that the row, when it is bound again,
            // reads the new value.
            this.entity.status = 1;
            this.adapter.notifyItemChanged(this.position);
            return;
        }
        wKBaseActivity.showToast(message);
    }
}
