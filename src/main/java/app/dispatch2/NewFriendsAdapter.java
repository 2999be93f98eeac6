/*
 * Binds each new-friend request row. The row shows the applicant's name and the remark, or a
 * default request text when the remark is empty. Which of the status label and agree button is
 * hidden depends on status. The row also gets a delete popup menu, the applicant's avatar and a
 * tint on the agree button background.
 */
package app.dispatch2;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import app.drawing.PaintHolder;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.entity.NewFriendEntity;
import com.chat.base.entity.PopupMenuItem;
import com.chat.base.ui.components.AvatarView;
import com.chat.base.utils.PopupMenuBinder;
import com.funny.chat.R;

import java.util.ArrayList;
import java.util.List;

public final class NewFriendsAdapter extends com.chad.library.adapter.base.j_2 {
    public NewFriendsClickListener clickListener;

    public NewFriendsAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        NewFriendEntity newFriendEntity = (NewFriendEntity) obj;
        baseViewHolder.setText(R.id.nameTv, newFriendEntity.apply_name);
        String str = newFriendEntity.remark;
        baseViewHolder.setText(com.chat.rtc.R.id.remarkTv, !TextUtils.isEmpty(str) ? str : getContext().getString(R.string.request_add_frined));
        // setGone(id, true) hides the view: status 0 hides the status label, and status 1 hides
        // the agree button. Any other status leaves both visible.
        baseViewHolder.setGone(R.id.statusTv, newFriendEntity.status == 0);
        baseViewHolder.setGone(R.id.agreeBtn, newFriendEntity.status == 1);
        View view = baseViewHolder.getView(R.id.contentLayout);
        ArrayList arrayList = new ArrayList();
        // The menu is rebuilt on every bind, so the delete callback always holds the entity of the
        // row now shown.
        arrayList.add(new PopupMenuItem(getContext().getString(com.chat.rtc.R.string.base_delete), com.chat.rtc.R.mipmap.msg_delete, new TaggedCallback(this, newFriendEntity, 1)));
        PopupMenuBinder.instance.bind(view, arrayList);
        ((AvatarView) baseViewHolder.getView(R.id.avatarView)).showAvatar(newFriendEntity.apply_uid, (byte) 1);
        Drawable background = ((Button) baseViewHolder.getView(R.id.agreeBtn)).getBackground();
        Paint paint = PaintHolder.sharedPaint;
        // The tint is applied to the button's existing background drawable, so other views sharing
        // that drawable may also be affected.
        background.setTint(-632779);
    }
}
