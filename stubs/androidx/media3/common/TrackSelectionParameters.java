// Stand-in for media3 TrackSelectionParameters.
package androidx.media3.common;

public class TrackSelectionParameters {
}
