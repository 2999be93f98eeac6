package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.j_2;
import com.chat.base.entity.NewFriendEntity;
import com.chat.uikit.user.UserDetailActivity;

/**
 * A row click bound to its screen, adapter and position. Kind 1 (friend requests) opens the
 * applicant's profile.
 */
public final class ItemClickHandler implements View.OnClickListener {
    public final Activity activity;
    public final j_2 adapter;
    public final int position;
    public final int kind;

    public ItemClickHandler(Activity activity, j_2 adapter, int position, int kind) {
        this.activity = activity;
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            NewFriendEntity entity = (NewFriendEntity) adapter.getItem(position);
            if (entity == null) {
                return;
            }
            Intent intent = new Intent(activity, UserDetailActivity.class);
            intent.putExtra("uid", entity.apply_uid);
            activity.startActivity(intent);
        }
    }
}
