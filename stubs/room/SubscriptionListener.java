// Stand-in for the conference SDK's subscription listener: media of the subscribed stream switched on or off.
package room;

import wkrtc.media.MediaType;

public interface SubscriptionListener {
    void onMediaAdded(MediaType mediaType);

    void onMediaRemoved(MediaType mediaType);
}
