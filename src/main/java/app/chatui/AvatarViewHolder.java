/*
 * Holds a list row's AvatarView, found once by its "avatar" tag when the holder is built.
 */
package app.chatui;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.base.ui.components.AvatarView;

public final class AvatarViewHolder extends RecyclerView.ViewHolder {
    public final AvatarView avatar;

    public AvatarViewHolder(LinearLayout itemView) {
        super(itemView);
        avatar = itemView.findViewWithTag("avatar");
    }
}
