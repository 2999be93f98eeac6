// Stand-in for the RTC SDK's video codec names (renamed package).
package wkrtc.media;

public enum VideoCodec {
    VP8, VP9, H264, H265, AV1
}
