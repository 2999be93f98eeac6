/*
 * Runs after a participant-removal action completes. Mode 0 removes the first member whose user id
 * equals the tag from the VoiceListHolder's list and tells the meeting screen to drop that tile.
 * Mode 0 then finishes the meeting once one or no members remain. Any other mode passes this
 * remover and its tag to a DispatchTask on the MultiCallActivity's UI thread.
 */
package app.conference;

import android.text.TextUtils;

import app.dispatch3.DispatchTask;
import app.meeting.ui.MeetingTaskRunnable;
import client.CallHost;
import model.Member;
import rtc.conference.MeetingActivity;
import rtc.conference.MultiCallActivity;
import rtcbase.CompletionListener;

public final class ParticipantRemover implements CompletionListener {

    public final int mode;
    public final CallHost meeting;
    public final String tag;

    public ParticipantRemover(CallHost meeting, String tag, int mode) {
        this.mode = mode;
        this.meeting = meeting;
        this.tag = tag;
    }

    @Override
    public final void onComplete() {
        switch (mode) {
            case 0:
                VoiceListHolder holder = (VoiceListHolder) meeting;
                // The size is read once before the loop; the break right after the removal keeps
                // the index within the shrunk list.
                for (int j = holder.members.size(), k = 0; k < j; ++k) {
                    if (!TextUtils.isEmpty(((Member) holder.members.get(k)).userId)) {
                        String tag = this.tag;
                        if (!TextUtils.isEmpty(tag) && ((Member) holder.members.get(k)).userId.equals(tag)) {
                            holder.members.remove(k);
                            MeetingActivity activity = holder.activity;
                            activity.runOnUiThread(new MeetingTaskRunnable(activity, tag, 2));
                            break;
                        }
                    }
                }
                // This check runs whether or not a member was removed. For example, two members
                // with one removed leaves 1, and the meeting finishes.
                if (holder.members.size() <= 1) {
                    holder.finishMeeting();
                }
                break;
            default:
                MultiCallActivity activity = (MultiCallActivity) meeting;
                // The DispatchTask receives this remover rather than the activity, along with the
                // tag.
                activity.runOnUiThread(new DispatchTask(this, this.tag, 27));
                break;
        }
    }

}
