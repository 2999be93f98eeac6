/*
 * Static wrappers around platform media-routing, SDK-extension and ActivityManager calls. They let
 * callers tag MediaRoute2Info builders with route features, and create RouteDiscoveryPreference
 * builders with or without active scan. They also query the SDK extension version and process exit
 * records without calling those APIs directly.
 */
package app.media.route;

import android.app.ActivityManager;
import android.media.MediaRoute2Info;
import android.media.RouteDiscoveryPreference;
import android.os.ext.SdkExtensions;

import java.util.ArrayList;
import java.util.List;

public abstract class RouteCompatHelper {

    public static void noOpFirst() {

    }

    public static void noOpSecond() {

    }

    public static int getRouteExtensionVersion() {
        // Returns the SDK extension version reported for SDK level 30.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static void addEmptyFeature(MediaRoute2Info.Builder builder) {
        builder.addFeature("android.media.route.feature.EMPTY");
    }

    public static void addRemoteAudioPlayback(MediaRoute2Info.Builder builder) {
        builder.addFeature("android.media.route.feature.REMOTE_AUDIO_PLAYBACK");
    }

    public static void addRemoteVideoPlayback(MediaRoute2Info.Builder builder) {
        builder.addFeature("android.media.route.feature.REMOTE_VIDEO_PLAYBACK");
    }

    public static void addRemoteGroupPlayback(MediaRoute2Info.Builder builder) {
        builder.addFeature("android.media.route.feature.REMOTE_GROUP_PLAYBACK");
    }

    public static MediaRoute2Info.Builder createRouteFeatureBuilder(String str, String str2) {
        return new MediaRoute2Info.Builder(str, str2);
    }

    public static RouteDiscoveryPreference.Builder createDiscoveryPreference(ArrayList list) {
        // Active scan is off here; the next method lets the caller choose it.
        return new RouteDiscoveryPreference.Builder(list, false);
    }

    public static RouteDiscoveryPreference.Builder createDiscoveryPreferenceWithScan(ArrayList list, boolean z) {
        return new RouteDiscoveryPreference.Builder(list, z);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package, pid 0 and a maximum of 0 ask for every recorded exit of the caller's own
        // package, with no count limit.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }
}
