/*
 * Applies one of three edits to the meeting screen, chosen by actionId: setting the title text,
 * adding a member view, or removing one. Member views in memberContainer are matched by comparing
 * each view's tag with the text field. Both the add path and the remove path therefore depend on
 * each member view carrying that string as its tag.
 */
package app.meeting.ui;

import android.text.TextUtils;
import android.view.View;

import rtc.conference.MeetingActivity;

public final class MeetingTaskRunnable implements Runnable {
    public final int actionId;
    public final MeetingActivity activity;
    public final String text;

    public MeetingTaskRunnable(MeetingActivity meetingActivity, String str, int i) {
        this.actionId = i;
        this.activity = meetingActivity;
        this.text = str;
    }

    @Override
    public final void run() {
        int childCount;
        int i;
        switch (this.actionId) {
            case 0:
                // Action 0: text is shown as the title as-is.
                this.activity.titleView.setText(this.text);
                return;
            case 1:
                MeetingActivity meetingActivity = this.activity;
                // Action 1 scans every child. found stays true only when the loop breaks on a
                // child whose tag equals text, so a duplicate add for the same text is ignored.
                int childCount2 = meetingActivity.memberContainer.getChildCount();
                boolean found = true;
                int i2 = 0;
                while (true) {
                    if (i2 >= childCount2) {
                        found = false;
                        break;
                    }
                    View childAt = meetingActivity.memberContainer.getChildAt(i2);
                    if (childAt.getTag() != null && childAt.getTag().equals(this.text)) {
                        break;
                    }
                    i2++;
                }
                // Only add a view for this member if none is tagged with it yet
                if (!found) {
                    meetingActivity.memberContainer.addView(meetingActivity.createMemberView(this.text, null));
                }
                return;
            default:
                MeetingActivity meetingActivity2 = this.activity;
                // Any id other than 0 and 1 removes a view. It does nothing when the activity is
                // finishing or destroyed, when the container is empty, or when text is null or
                // empty.
                if (!meetingActivity2.isFinishing() && !meetingActivity2.isDestroyed() && (childCount = meetingActivity2.memberContainer.getChildCount()) > 0 && !TextUtils.isEmpty(this.text)) {
                    int i3 = 0;
                    while (true) {
                        if (i3 >= childCount) {
                            i = -1;
                            break;
                        }
                        View childAt2 = meetingActivity2.memberContainer.getChildAt(i3);
                        if (childAt2 != null && childAt2.getTag() != null && childAt2.getTag().equals(this.text)) {
                            i = i3;
                            break;
                        }
                        i3++;
                    }
                    // Only the first matching child is removed. i stays -1 when no child matches,
                    // and then nothing changes.
                    if (i != -1) {
                        meetingActivity2.memberContainer.removeViewAt(i);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
