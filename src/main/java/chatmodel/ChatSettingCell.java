package chatmodel;

import android.content.Context;

/** The chat whose settings screen asks a module for one of its rows (find content, reminders, background). */
public final class ChatSettingCell {
    public final Context context;
    public final String channelId;
    public final byte channelType;

    public ChatSettingCell(Context context, String channelId, byte channelType) {
        this.context = context;
        this.channelId = channelId;
        this.channelType = channelType;
    }
}
