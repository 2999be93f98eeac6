package callbacks;

import app.conference.ParticipantRemover;
import app.meeting.ui.MultiCallSubscriber;

/**
 * Watches one remote subscription of a multi-party call. kind 2 belongs to a MultiCallSubscriber:
 * when the subscribed stream ends, that user's tile is taken off the call screen (the same removal
 * as a participant leaving). Mute and unmute change nothing on screen.
 */
public final class SubscriptionCallback {
    public final Object owner;
    public final int kind;

    public SubscriptionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public void onEnded() {
        if (kind == 2 && owner instanceof MultiCallSubscriber) {
            MultiCallSubscriber subscriber = (MultiCallSubscriber) owner;
            new ParticipantRemover(subscriber.activity, subscriber.userId, 1).onComplete();
        }
    }

    public void onMute(Object trackKind) {
    }

    public void onUnmute(Object trackKind) {
    }
}
