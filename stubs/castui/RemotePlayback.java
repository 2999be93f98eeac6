// Stand-in for the Google Cast SDK's RemoteMediaClient: playback state read by the seek-bar maths (no session here).
package castui;

import com.google.android.gms.cast.MediaInfo;

public class RemotePlayback {
    /** A break item playing now. */
    public static class AdItem {
        public MediaInfo media;
    }

    /** The seekable window of a live stream. */
    public static class SeekableRange {
        public long startTime;
        public long endTime;
        public boolean isMovingWindow;
        public boolean isLiveDone;
    }

    /** Playback status. */
    public static class Status {
        public SeekableRange liveSeekableRange;
    }

    /** Media control channel state. */
    public static class Controller {
        public Status mediaStatus;

        public long extrapolateTime(long time, double rate, long limit) {
            return time;
        }
    }

    public final Object lock = new Object();
    public final Controller controller = new Controller();
    public MediaInfo info;
    public boolean liveStream;
    public boolean liveSeekable;
    public boolean playingAd;
    public long position;
    public long duration;
    public AdItem adItem;

    public boolean hasMediaSession() {
        return info != null;
    }

    public boolean isLiveStream() {
        return liveStream;
    }

    public boolean isLiveSeekable() {
        return liveSeekable;
    }

    public boolean isPlayingAd() {
        return playingAd;
    }

    public long approximatePosition() {
        return position;
    }

    public long streamDuration() {
        return duration;
    }

    public AdItem currentAdItem() {
        return adItem;
    }

    public MediaInfo mediaInfo() {
        return info;
    }

    public Status mediaStatus() {
        return controller.mediaStatus;
    }

    /** Seeks to the options' position (no session here: only the local position moves). */
    public void seek(com.google.android.gms.cast.s_2 options) {
        position = options.a;
    }
}
