/*
 * Receives channel refresh events for the user detail screen. Type 0 forwards every event to
 * UserDetailActivity.onChannelRefresh; any other type reloads the activity's channel and view, but
 * only for the user the screen shows.
 */
package app.listener2;

import com.chat.uikit.user.UserDetailActivity;
import com.lorvevan.wukongim.WKIM;
import com.lorvevan.wukongim.entity.WKChannel;
import com.lorvevan.wukongim.interfaces.IRefreshChannel;

public final class RefreshChannelListener implements IRefreshChannel {

    public final int type;

    public final UserDetailActivity activity;

    public RefreshChannelListener(UserDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onRefreshChannel(WKChannel wkChannel, boolean delete) {
        UserDetailActivity activity = this.activity;
        switch (this.type) {
            case 0:
                UserDetailActivity.onChannelRefresh(activity, wkChannel);
                break;
            default:
                activity.getClass();
                // An event counts only if its channel is non-null, its ID equals activity.uid and
                // its channelType is 1; the delete flag plays no part. The channel is then read
                // again from WKIM rather than taken from the event.
                if (wkChannel != null && wkChannel.channelID.equals(activity.uid) && wkChannel.channelType == 1) {
                    activity.channel = WKIM.getInstance().getChannelManager().getChannel(activity.uid, (byte) 1);
                    activity.refreshView();
                }
        }
    }

}
