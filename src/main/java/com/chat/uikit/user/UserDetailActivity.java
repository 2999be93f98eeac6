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
    /** Verification code that came with the user (e.g. from a shared card), from the "vercode" extra; sent with a friend application. */
    public String extra = "";
    /** The user's one-to-one channel as the messaging SDK stores it (null until known). */
    public com.lorvevan.wukongim.entity.WKChannel channel;
    /** The user's name line; a long press on it offers "copy" at the press point. */
    public android.widget.TextView nameTv;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String id = getIntent().getStringExtra("uid");
        if (id != null) uid = id;
        String vercode = getIntent().getStringExtra("vercode");
        if (vercode != null) extra = vercode;
        channel = com.lorvevan.wukongim.WKIM.getInstance().getChannelManager().getChannel(uid, (byte) 1);
        nameTv = new android.widget.TextView(this);
        android.widget.LinearLayout content = new android.widget.LinearLayout(this);
        content.setOrientation(android.widget.LinearLayout.VERTICAL);
        content.addView(nameTv);
        // Views the modules register under "wk_user_detail_view" (e.g. group manager) go below the name.
        for (Object view : manager.ChatManager.instance.query(this, "wk_user_detail_view")) {
            if (view instanceof android.view.View) content.addView((android.view.View) view);
        }
        setContentView(content);
        float[][] pressPoint = new float[1][];
        nameTv.setOnTouchListener(new com.chat.base.utils.RawTouchRecorder(pressPoint, 1));
        nameTv.setOnLongClickListener(new com.chad.library.adapter.base.ChatActionLongClickListener(this, 1, nameTv, pressPoint));
        refreshView();
    }

    /** Shows the channel's remark, or its name when there is no remark, as the screen title and name line. */
    public void refreshView() {
        if (channel == null) return;
        String name = channel.channelRemark != null && !channel.channelRemark.isEmpty() ? channel.channelRemark : channel.channelName;
        setTitle(name == null ? "" : name);
        if (nameTv != null) nameTv.setText(name == null ? "" : name);
    }

    public void showToast(String msg) {
        if (msg != null && !msg.isEmpty()) android.widget.Toast.makeText(this, msg, android.widget.Toast.LENGTH_SHORT).show();
    }

    /** Reloads the user's channel and redraws the screen (e.g. after the remark was edited). */
    public void refreshData() {
        channel = com.lorvevan.wukongim.WKIM.getInstance().getChannelManager().getChannel(uid, (byte) 1);
        refreshView();
    }

    /** Answer to a friend application: 200 confirms it was sent, otherwise the server's message shows. */
    public static void handleRequestResult(UserDetailActivity activity, int code, String msg) {
        activity.showToast(code == 200 ? activity.getString(com.funny.chat.R.string.applyed) : msg);
    }

    /** Menu: 0 apply to be friends (with a remark), 1 blacklist on/off, 2 delete the friend; each goes through a dialog. */
    @Override
    public boolean onCreateOptionsMenu(android.view.Menu menu) {
        menu.add(android.view.Menu.NONE, 0, 0, com.funny.chat.R.string.apply);
        menu.add(android.view.Menu.NONE, 1, 1, com.funny.chat.R.string.black_list);
        menu.add(android.view.Menu.NONE, 2, 2, com.funny.chat.R.string.delete_friend);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(android.view.MenuItem item) {
        switch (item.getItemId()) {
            case 0:
                app.listener2.UserDetailListener applyListener = new app.listener2.UserDetailListener(this, 0);
                com.chat.base.utils.DialogUtils.showInputDialog(this, getString(com.funny.chat.R.string.apply), "", "",
                        getString(com.funny.chat.R.string.input_remark), 0, applyListener::onInput);
                return true;
            case 1:
                // The blacklist action needs the channel (its status says whether the user is blacklisted).
                if (channel != null) {
                    com.chat.base.utils.DialogUtils.showDialog(this, "", getString(com.funny.chat.R.string.blacklist_tips), true,
                            getString(android.R.string.cancel), getString(android.R.string.ok), 0, new app.listener2.UserDetailListener(this, 1));
                }
                return true;
            case 2:
                com.chat.base.utils.DialogUtils.showDialog(this, "", getString(com.funny.chat.R.string.delete_friend_tips), true,
                        getString(android.R.string.cancel), getString(android.R.string.ok), 0, new app.listener2.UserDetailListener(this, 2));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /** A screen opened with REQUEST_CODE (e.g. the remark editor) that answers RESULT_OK makes the data reload. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            new app.listener2.UserDetailListener(this, 3).onActivityResult(new androidx.activity.result.b_2(resultCode, data));
        }
    }

    /** A refreshed channel of the shown user replaces the screen's copy and redraws it. */
    public static void onChannelRefresh(UserDetailActivity activity, com.lorvevan.wukongim.entity.WKChannel channel) {
        if (channel != null && channel.channelID != null && channel.channelID.equals(activity.uid)) {
            activity.channel = channel;
            activity.refreshView();
        }
    }
}
