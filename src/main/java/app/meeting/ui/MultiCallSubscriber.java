/*
 * Handles the result of subscribing to one remote stream for the multi-call screen. It keeps the
 * stream, its sender's user id and its participant from the subscribe request. On success it
 * cancels and drops the sender's join timer, attaches an observer and a MultiCallMediaListener to
 * the new Subscription, and posts a follow-up task to the UI thread. A failure is only logged.
 */
package app.meeting.ui;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import callbacks.SubscriptionCallback;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

import room.Participant;
import room.RemoteStream;
import room.Subscription;

import rtc.conference.MultiCallActivity;

import stream.ResultCallback;

public final class MultiCallSubscriber implements ResultCallback {
    public final MultiCallActivity activity;
    public final Participant member;
    public final RemoteStream pendingTask;
    public final String userId;

    public MultiCallSubscriber(MultiCallActivity multiCallActivity, String str, RemoteStream remoteStream, Participant participant) {
        this.activity = multiCallActivity;
        this.userId = str;
        this.pendingTask = remoteStream;
        this.member = participant;
    }

    @Override
    public final void onFailure(androidx.security.crypto.c_2 error) {
        Log.e("订阅失败", error.b);
    }

    @Override
    public final void onSuccess(Object obj) {
        Subscription subscription = (Subscription) obj;
        MultiCallActivity multiCallActivity = this.activity;
        String str = this.userId;
        // Both ids must be non-empty before they are compared. The local user's own stream and
        // other users' streams take different branches.
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(multiCallActivity.selfUserId)) {
            if (multiCallActivity.selfUserId.equals(str)) {
                this.pendingTask.a();
            }
            if (!multiCallActivity.selfUserId.equals(str)) {
                multiCallActivity.runOnUiThread(new androidx.camera.camera2.internal.j_2(4));
            }
        }
        if (!TextUtils.isEmpty(str)) {
            ConcurrentHashMap concurrentHashMap = multiCallActivity.joinTimers;
            // The timer lookup is skipped when the map is null or empty. Otherwise the timer is
            // cancelled if present and the entry removed either way, so a user's join timer stops
            // once their stream is subscribed.
            if (concurrentHashMap != null && concurrentHashMap.size() > 0) {
                CountDownTimer countDownTimer = (CountDownTimer) multiCallActivity.joinTimers.get(str);
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                multiCallActivity.joinTimers.remove(str);
            }
        }
        subscription.addObserver(new SubscriptionCallback(this, 2));
        MultiCallMediaListener multiCallMediaListener = new MultiCallMediaListener(this);
        // listeners is created lazily, so the first listener added to a subscription also
        // allocates its list.
        if (subscription.listeners == null) {
            subscription.listeners = new ArrayList();
        }
        subscription.listeners.add(multiCallMediaListener);
        multiCallActivity.runOnUiThread(new androidx.camera.camera2.internal.compat.c_2(this, str, this.pendingTask, this.member, 12));
    }
}
