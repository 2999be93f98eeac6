/*
 * Binds each message row: the content text when the message has a content model, a formatted time,
 * and a sender name and avatar. The name and avatar key come from the adapter's two public fields
 * rather than from the message, so every row shows the same name and the same avatar key.
 */
package app.chat.menu;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chat.base.ui.components.AvatarView;
import com.funny.chat.R;
import com.lorvevan.wukongim.entity.WKMsg;

import helper.TimeFormatter;

import java.util.List;

public final class ChatMsgAdapter extends BaseQuickAdapter {
    public String name;
    public String avatarKey;

    public ChatMsgAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        WKMsg msg = (WKMsg)item;
        // Without a content model the content text is not set on this row.
        if (msg.baseContentMsgModel != null ) {
            holder.setText(R.id.contentTv, msg.baseContentMsgModel.getDisplayContent());
        }

        TextView timeTv = (TextView)holder.getView(R.id.timeTv);
        // The message timestamp is in seconds; multiplying by 1000 gives the milliseconds the
        // formatter takes, so 90 becomes 90000.
        timeTv.setText(TimeFormatter.formatTime(msg.timestamp * 1000L));
        holder.setText(R.id.nameTv, this.name);
        AvatarView avatarView = (AvatarView)holder.getView(R.id.avatarView);
        avatarView.showAvatar(msg.fromUID, (byte)1,this.avatarKey);
    }
}
