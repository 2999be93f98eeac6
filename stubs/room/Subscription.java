// Stand-in for the conference SDK's subscription of a remote stream: its observers and media listeners.
package room;

import java.util.ArrayList;
import java.util.List;

import wkrtc.media.MediaType;

public class Subscription {
    public String id;
    public List listeners;
    public final List<Object> observers = new ArrayList<>();

    public void addObserver(Object observer) {
        if (observer != null) observers.add(observer);
    }

    @SuppressWarnings("unchecked")
    public void notifyMedia(MediaType type, boolean added) {
        if (listeners == null) return;
        for (Object l : new ArrayList<Object>(listeners)) {
            if (l instanceof SubscriptionListener) {
                if (added) ((SubscriptionListener) l).onMediaAdded(type);
                else ((SubscriptionListener) l).onMediaRemoved(type);
            }
        }
    }
}
