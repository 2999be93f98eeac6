package app.dispatch2;

import com.chat.base.entity.NewFriendEntity;
import com.chad.library.adapter.base.j_2;

/** Answer to agreeing to a friend request: on 200 the request's row shows as accepted (status 1). */
public final class ApplyResultCallback implements ResponseListener {
    public final NewFriendEntity entity;
    public final j_2 adapter;
    public final int position;
    public final int kind;

    public ApplyResultCallback(NewFriendEntity entity, j_2 adapter, int position, int kind) {
        this.entity = entity;
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onResult(int code, String msg) {
        if (code != 200) return;
        entity.status = 1;
        adapter.notifyItemChanged(position);
    }
}
