package app.dispatch2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.uikit.contacts.FriendUIEntity;

/**
 * The friend list: one row per friend, showing the remark when set, otherwise the name. Its row
 * popup offers "set remark" (SetRemarkClick).
 */
public class FriendListAdapter extends BaseQuickAdapter<FriendUIEntity, BaseViewHolder> {
    public FriendListAdapter() {
        super(android.R.layout.simple_list_item_1);
    }

    @Override
    protected void convert(BaseViewHolder holder, FriendUIEntity item) {
        String name = "";
        if (item.channel != null) {
            name = item.channel.channelRemark != null && !item.channel.channelRemark.isEmpty()
                    ? item.channel.channelRemark : item.channel.channelName;
        }
        holder.setText(android.R.id.text1, name == null ? "" : name);
    }
}
