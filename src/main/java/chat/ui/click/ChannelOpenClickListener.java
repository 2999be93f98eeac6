/*
 * On click, opens one of three channel screens chosen by target: RecordActivity for 0,
 * MsgRemindActivity for 1 and ChatBgListActivity for any other value. Each receives the stored
 * channel id and type as extras.
 */
package chat.ui.click;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chat.advanced.ui.ChatBgListActivity;
import com.chat.advanced.ui.MsgRemindActivity;
import com.chat.advanced.ui.search.RecordActivity;

public final class ChannelOpenClickListener implements View.OnClickListener {
    public final int target;
    public final Context context;
    public final String channelId;
    public final byte channelType;

    public ChannelOpenClickListener(Context context, String channelId, byte channelType, int target) {
        this.target = target;
        this.context = context;
        this.channelId = channelId;
        this.channelType = channelType;
    }

    @Override
    public final void onClick(View view) {
        Context context;
        Intent intent;
        switch (target) {
            case 0:
                intent = new Intent(context = this.context, RecordActivity.class);
                // RecordActivity gets the snake_case keys channel_id and channel_type, while the
                // other two screens get channelID and channelType; each key must match what its
                // screen reads.
                intent.putExtra("channel_id", channelId);
                // channelType is a byte, so it is stored as a byte extra and must be read back
                // with getByteExtra.
                intent.putExtra("channel_type", channelType);
                context.startActivity(intent);
                return;
            case 1:
                intent = new Intent(context = this.context, MsgRemindActivity.class);
                intent.putExtra("channelID", channelId);
                intent.putExtra("channelType", channelType);
                context.startActivity(intent);
                return;
            default:
                intent = new Intent(context = this.context, ChatBgListActivity.class);
                intent.putExtra("channelID", channelId);
                intent.putExtra("channelType", channelType);
                context.startActivity(intent);
                return;
        }
    }
}
