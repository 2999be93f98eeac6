// Stand-in for the RTC SDK's track kinds (renamed package).
package wkrtc.media;

public enum TrackType {
    AUDIO, VIDEO
}
