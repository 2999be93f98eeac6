/*
 * Passes media changes on one subscription to the UI thread. Each event posts a
 * MemberStateRunnable for the subscriber's user: action 0 when media is removed, action 1 when
 * media is added. The runnable reaches the activity through this listener's subscriber.
 */
package app.meeting.ui;

import room.SubscriptionListener;

import wkrtc.media.MediaType;

public final class MultiCallMediaListener implements SubscriptionListener {
    public final MultiCallSubscriber subscriber;

    public MultiCallMediaListener(MultiCallSubscriber multiCallSubscriber) {
        this.subscriber = multiCallSubscriber;
    }

    @Override
    public final void onMediaAdded(MediaType mediaType) {
        MultiCallSubscriber multiCallSubscriber = this.subscriber;
        multiCallSubscriber.activity.runOnUiThread(new MemberStateRunnable(this, multiCallSubscriber.userId, mediaType, 1));
    }

    @Override
    public final void onMediaRemoved(MediaType mediaType) {
        MultiCallSubscriber multiCallSubscriber = this.subscriber;
        multiCallSubscriber.activity.runOnUiThread(new MemberStateRunnable(this, multiCallSubscriber.userId, mediaType, 0));
    }
}
