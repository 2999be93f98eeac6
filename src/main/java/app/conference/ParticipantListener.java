/*
 * Reacts to call signalling events for a VoiceListHolder in mode 0, or a MultiCallActivity in any
 * other mode. In both modes a peer leaving ends the call with that peer's id. A changed peer ends
 * the call only when it is the user being called, the call state is 1 and the message is not
 * empty. In the multi-party mode a joined peer is recorded, its pending join timer is cancelled,
 * and the screen is refreshed.
 */
package app.conference;

import android.os.CountDownTimer;
import android.text.TextUtils;

import app.meeting.ui.MultiCallRunnable;

import client.CallHost;
import events.CallEventListener;
import rtc.conference.MultiCallActivity;

public final class ParticipantListener implements CallEventListener {

    public final int mode;
    public final CallHost target;

    public ParticipantListener(CallHost target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private void reset() {
    }

    private void setState(int state) {
    }

    private void release() {
    }

    private void updateProgress(int prog) {
    }

    private void onMessage(String peerId, String message) {

    }

    private void onTextChanged(String peerId, String text) {

    }

    private void onNameChanged(String peerId) {
    }

    private void onLeave(String peerId) {
    }

    private void onJoin(String peerId) {
    }

    private void onError(String peerId) {
    }

    /**
     * No mode reacts here, nor to a removed, updated or finished peer; a joined peer is marked joined
     * in a multi-party call.
     */
    @Override
    public final void onStateChanged(int state) {
        switch (mode) {
            case 0:
                break;
        }
    }

    @Override
    public final void onPeerChanged(String peerId, String message) {
        switch (mode) {
            case 0:
                VoiceListHolder holderChange = (VoiceListHolder) target;
                // Example: with callingUserId "u1", callState 1 and message "busy", the call ends
                // with "busy"; the same event with state 0 or an empty message is ignored.
                if (peerId.equals(holderChange.callingUserId) && 1 == holderChange.callState) {
                    if (!TextUtils.isEmpty(message)) {
                        holderChange.endCall(message);
                    }
                }
                break;
            default:
                MultiCallActivity activity = (MultiCallActivity) target;
                if (peerId.equals(activity.callingUserId) && 1 == activity.callState) {
                    if (!TextUtils.isEmpty(message)) {
                        activity.endCall(message);
                    }
                }
                break;
        }
    }

    @Override
    public final void onPeerJoined(String peerId) {
        switch (mode) {
            case 0:
                break;
            default:
                // The member's join timer stops and its tile is rebuilt without the waiting mark.
                MultiCallActivity activity = (MultiCallActivity) target;
                // The peer is recorded as joined before the screen refresh is posted.
                activity.joinedIds.add(peerId);
                // A null map or a missing entry is skipped; otherwise the timer is removed and
                // cancelled, so it never reaches onFinish.
                CountDownTimer timer = activity.joinTimers == null ? null : activity.joinTimers.remove(peerId);
                if (timer != null) {
                    timer.cancel();
                }
                activity.runOnUiThread(new MultiCallRunnable(activity, 2));
                break;
        }
    }

    @Override
    public final void onPeerLeft(String peerId) {
        switch (mode) {
            case 0:
                VoiceListHolder holder = (VoiceListHolder) target;
                // Any peer leaving ends the call, with that peer's id passed as the tag and no
                // check against the user being called.
                holder.endCall(peerId);
                break;
            default:
                MultiCallActivity activity = (MultiCallActivity) target;
                activity.endCall(peerId);
                break;
        }
    }

    @Override
    public final void onPeerRemoved(String peerId) {
        switch (mode) {
            case 0:
                break;
        }
    }

    @Override
    public final void onPeerUpdated(String peerId, String message) {
        switch (mode) {
            case 0:
                break;
        }
    }

    @Override
    public final void onFinished() {
        switch (mode) {
            case 0:
                break;
        }
    }
}
