/*
 * Applies a per-user change to the multi-call screen. Action 0 shows the string as the title, and
 * any other id removes that user from the members list and from the screen.
 */
package app.meeting.ui;

import android.text.TextUtils;

import model.Member;

import rtc.conference.MultiCallActivity;

public final class MultiCallUserRunnable implements Runnable {
    public final int actionId;
    public final MultiCallActivity activity;
    public final String userId;

    public MultiCallUserRunnable(MultiCallActivity multiCallActivity, String str, int i) {
        this.actionId = i;
        this.activity = multiCallActivity;
        this.userId = str;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                this.activity.titleView.setText(this.userId);
                return;
            default:
                MultiCallActivity multiCallActivity = this.activity;
                // Removes only the first member whose non-empty userId equals userId, plus the
                // container child at the same index, so members and memberContainer must stay in
                // step. If exactly one member remains afterwards, onOthersLeft is called. An empty
                // or unknown id changes nothing.
                for (int i = 0; i < multiCallActivity.members.size(); i++) {
                    String str = this.userId;
                    if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(((Member) multiCallActivity.members.get(i)).userId) && ((Member) multiCallActivity.members.get(i)).userId.equals(str)) {
                        multiCallActivity.members.remove(i);
                        multiCallActivity.memberContainer.removeViewAt(i);
                        if (multiCallActivity.members.size() == 1) {
                            multiCallActivity.onOthersLeft();
                            return;
                        }
                        return;
                    }
                }
                return;
        }
    }
}
