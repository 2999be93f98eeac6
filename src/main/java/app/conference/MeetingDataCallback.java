/*
 * Handles the results of meeting actions for one VoiceListHolder, with the mode choosing the
 * action. Mode 0 handles a publish result: it stores the publication and sends the joined signal
 * for the holder's room. Other modes handle a join: on success they queue two MeetingTasks on the
 * holder's executor, and on error they log the error's b field.
 */
package app.conference;

import android.util.Log;

import androidx.security.crypto.c_2;

import client.ConferenceInfo;
import client.Publication;
import rtcbase.ActionCallback;

import java.util.concurrent.Executor;

public final class MeetingDataCallback implements ActionCallback {

    public final int mode;
    public final VoiceListHolder meeting;

    public MeetingDataCallback(VoiceListHolder meeting, int mode) {
        this.mode = mode;
        this.meeting = meeting;
    }

    private void onJoinFailed(c_2 e) {
    }

    @Override
    public final void onSuccess(Object t) {
        switch (mode) {
            case 0:
                Publication vm = (Publication) t;
                VoiceListHolder holder = meeting;
                holder.publication = vm;
                // The joined signal goes out only after publishing succeeds and the publication is
                // stored on the holder.
                CallConfigHolder.defaults.signalingClient().sendMultiJoined(holder.roomId);
                break;
            default:
                ConferenceInfo info = (ConferenceInfo) t;
                VoiceListHolder holderSuccess = meeting;
                Executor ex = holderSuccess.executor;
                // Task 3 subscribes to existing remote streams and task 4 creates and publishes
                // the local stream; they are queued in that order.
                ex.execute(new MeetingTask(holderSuccess, 3));
                ex.execute(new MeetingTask(holderSuccess, 4));
                break;
        }
    }

    @Override
    public final void onJoinError(c_2 error) {
        switch (mode) {
            case 0:
                break;
            default:
                String log = "加入房间错误" + error.b;
                Log.e("MeetingDataProvider", log);
                break;
        }
    }

}
