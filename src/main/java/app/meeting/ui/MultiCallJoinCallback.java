/*
 * Receives the results of two conference calls for the multi-call screen: joining the room (action
 * 0) and publishing the local stream (any other id). A successful join checks permissions, then
 * queues the subscribe and publish work on the activity's executor. A successful publish stores
 * the Publication and reports the join to the call handler. Failures of either call are only
 * logged.
 */
package app.meeting.ui;

import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import app.conference.CallConfigHolder;

import compat.PermissionUtils;

import room.Publication;

import rtc.conference.MultiCallActivity;

import stream.ResultCallback;

public final class MultiCallJoinCallback implements ResultCallback {
    public final int actionId;
    public final MultiCallActivity activity;

    public MultiCallJoinCallback(MultiCallActivity multiCallActivity, int i) {
        this.actionId = i;
        this.activity = multiCallActivity;
    }

    private final void handleError(androidx.security.crypto.c_2 error) {
    }

    @Override
    public final void onFailure(androidx.security.crypto.c_2 error) {
        switch (this.actionId) {
            case 0:
                Log.e("MultiCallActivity", "加入房间错误" + error.b);
                return;
            default:
                Log.e("MultiCallActivity", "发布流错误" + error.b);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.actionId) {
            case 0:
                MultiCallActivity multiCallActivity = this.activity;
                // Camera and microphone must both be granted. If either is missing, both are
                // requested together with request code 100, and nothing more runs from this
                // callback.
                String[] strArr = {"android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
                for (int i = 0; i < 2; i++) {
                    if (PermissionUtils.checkSelfPermission(multiCallActivity, strArr[i]) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(multiCallActivity, strArr, 100);
                        return;
                    }
                }
                // Action 6 subscribes to existing remote streams, or rebuilds the member views
                // when there are none. Action 3 starts and publishes the local video. They are
                // queued in that order.
                multiCallActivity.executor.execute(new MultiCallRunnable(multiCallActivity, 6));
                multiCallActivity.executor.execute(new MultiCallRunnable(multiCallActivity, 3));
                return;
            default:
                Publication publication = (Publication) obj;
                MultiCallActivity multiCallActivity2 = this.activity;
                // Stored so that MultiCallRunnable action 4 can unpublish it later.
                multiCallActivity2.publication = publication;
                CallConfigHolder.defaults.getCallHandler().sendMultiJoined(multiCallActivity2.callId);
                return;
        }
    }
}
