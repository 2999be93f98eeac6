package com.chat.uikit.user;

import android.app.Activity;

/**
 * A user's profile screen; the "uid" extra names the user.
 */
public class UserDetailActivity extends Activity {
    public static final int REQUEST_CODE = 1001;

    /** Static state the touch and long-press listeners read before acting (their reads are unused). */
    public static int flag;
    public static int state;

    /** Profile answer from the server (200 = success); a failure shows its message. */
    public static void handleUserInfo(Object activity, int code, String msg, Object userInfo) {
        if (code != 200 && msg != null && !msg.isEmpty()) {
            android.widget.Toast.makeText((Activity) activity, msg, android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /** The shown user, from the "uid" extra. */
    public String uid = "";
    /** The user's one-to-one channel as the messaging SDK stores it (null until known). */
    public com.lorvevan.wukongim.entity.WKChannel channel;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("uid");
        if (id != null) uid = id;
        channel = com.lorvevan.wukongim.WKIM.getInstance().getChannelManager().getChannel(uid, (byte) 1);
        refreshView();
    }

    /** Shows the channel's remark, or its name when there is no remark, as the screen title. */
    public void refreshView() {
        if (channel == null) return;
        String name = channel.channelRemark != null && !channel.channelRemark.isEmpty() ? channel.channelRemark : channel.channelName;
        setTitle(name == null ? "" : name);
    }

    /** A refreshed channel of the shown user replaces the screen's copy and redraws it. */
    public static void onChannelRefresh(UserDetailActivity activity, com.lorvevan.wukongim.entity.WKChannel channel) {
        if (channel != null && channel.channelID != null && channel.channelID.equals(activity.uid)) {
            activity.channel = channel;
            activity.refreshView();
        }
    }
}
