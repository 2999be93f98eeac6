// Stand-in for the conference SDK's subscription listener (renamed package): a remote track muted or unmuted.
package client;

import wkrtc.media.TrackType;

public interface StreamListener {
    void onTrackMuted(TrackType trackType);

    void onTrackUnmuted(TrackType trackType);
}
