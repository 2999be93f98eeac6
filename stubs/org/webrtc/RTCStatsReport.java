// Stand-in for a WebRTC stats report: keeps its timestamp.
package org.webrtc;

public class RTCStatsReport {
    public final long timestampUs;

    public RTCStatsReport(long timestampUs) {
        this.timestampUs = timestampUs;
    }
}
