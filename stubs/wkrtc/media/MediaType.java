// Stand-in for the conference SDK's media kinds of a stream.
package wkrtc.media;

public enum MediaType {
    AUDIO, VIDEO
}
