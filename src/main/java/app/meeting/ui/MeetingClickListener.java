/*
 * Routes a click to one of the activity's numbered control handlers, chosen by the id fixed at
 * construction, so a single listener class can serve several buttons.
 */
package app.meeting.ui;

import android.view.View;

import rtc.conference.MeetingActivity;

public final class MeetingClickListener implements View.OnClickListener {
    public final int actionId;
    public final MeetingActivity activity;

    public MeetingClickListener(MeetingActivity meetingActivity, int i) {
        this.actionId = i;
        this.activity = meetingActivity;
    }

    @Override
    public final void onClick(View view) {
        // Ids 0 to 5 call the handler with the same number; any other id, including a negative
        // one, falls through to onControlClick6.
        switch (this.actionId) {
            case 0:
                this.activity.onControlClick0(view);
                break;
            case 1:
                this.activity.onControlClick1(view);
                break;
            case 2:
                this.activity.onControlClick2(view);
                break;
            case 3:
                this.activity.onControlClick3(view);
                break;
            case 4:
                this.activity.onControlClick4(view);
                break;
            case 5:
                this.activity.onControlClick5(view);
                break;
            default:
                this.activity.onControlClick6(view);
                break;
        }
    }
}
