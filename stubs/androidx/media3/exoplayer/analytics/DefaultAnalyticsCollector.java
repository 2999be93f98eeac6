// Stand-in for media3 DefaultAnalyticsCollector: only the members this app calls.
package androidx.media3.exoplayer.analytics;

import java.util.List;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;

public class DefaultAnalyticsCollector {
    // Event lambdas under their shrunk names: each hands one event to a listener.
    /** The events of one iteration, handed to the listener (this stand-in has no player to pass). */
    public static void n0(AnalyticsListener l, androidx.media3.common.FlagSet flags) {
        l.onEvents(null, flags);
    }

    public static void U(AnalyticsListener.EventTime t, PlaybackParameters v, AnalyticsListener l) {
        l.onPlaybackParametersChanged(t, v);
    }

    public static void j0(AnalyticsListener.EventTime t, Player.Commands v, AnalyticsListener l) {
        l.onAvailableCommandsChanged(t, v);
    }

    public static void l0(AnalyticsListener.EventTime t, AudioAttributes v, AnalyticsListener l) {
        l.onAudioAttributesChanged(t, v);
    }

    public static void e0(AnalyticsListener.EventTime t, Metadata v, AnalyticsListener l) {
        l.onMetadata(t, v);
    }

    public static void h0(AnalyticsListener.EventTime t, Tracks v, AnalyticsListener l) {
        l.onTracksChanged(t, v);
    }

    public static void Y(AnalyticsListener.EventTime t, List v, AnalyticsListener l) {
        l.onCues(t, v);
    }

    public static void c0(AnalyticsListener.EventTime t, DeviceInfo v, AnalyticsListener l) {
        l.onDeviceInfoChanged(t, v);
    }

    public static void f(AnalyticsListener.EventTime t, VideoSize v, AnalyticsListener l) {
        l.onVideoSizeChanged(t, v);
    }

    public static void B(AnalyticsListener.EventTime t, CueGroup v, AnalyticsListener l) {
        l.onCues(t, v);
    }

    public static void r(AnalyticsListener.EventTime t, TrackSelectionParameters v, AnalyticsListener l) {
        l.onTrackSelectionParametersChanged(t, v);
    }

    /** Hands the finished event batch to a listener. */
    public static void G(DefaultAnalyticsCollector collector, Player player, AnalyticsListener l, FlagSet flags) {
        l.onEvents(player, flags);
    }

    public boolean released;

    /** Releases the collector's listeners. */
    public static void Q(DefaultAnalyticsCollector collector) {
        collector.released = true;
    }
}
