/*
 * Static helpers, most of which forward a single call to an Android platform API: notification
 * channels, audio focus requests, job constraints, network requests, foreground-service
 * PendingIntents and receiver registration. The methods share no state and can be called in any
 * order, and noOp and noOpAlt do nothing.
 */
package androidx.camera.camera2.internal.compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.job.JobInfo;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.IBinder;

import androidx.core.app.q_2;

public abstract class a_2 {

    public static void disableBadge(NotificationChannel c) {
        c.setShowBadge(false);
    }

    public static void abandonAudioFocus(AudioManager a, AudioFocusRequest r) {
        a.abandonAudioFocusRequest(r);
    }

    public static void requireStorageNotLow(JobInfo.Builder b) {
        b.setRequiresStorageNotLow(true);
    }

    public static void requestNetwork(ConnectivityManager c, NetworkRequest n, ConnectivityManager.NetworkCallback cb) {
        // The third argument is a timeout in milliseconds: if no matching network turns up within
        // 15000 ms (15 s), the callback's onUnavailable is called.
        c.requestNetwork(n, cb, 15000);
    }

    public static void noOp() {
    }

    public static void noOpAlt() {
    }

    /**
     * The argument order here differs from the NotificationChannel constructor, which takes id,
     * then name, then importance.
     */
    public static NotificationChannel createChannel(int importance, String channelId, String channelName) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    public static NotificationChannel createDefaultChannel(String channelId, String channelName) {
        return new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_LOW);
    }

    public static PendingIntent startForegroundService(Service context, int requestCode, Intent intent) {
        // FLAG_IMMUTABLE is always set, so the receiver cannot fill in the intent;
        // startForegroundServiceWithFlags lets the caller choose the flags.
        return PendingIntent.getForegroundService(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE);
    }

    public static PendingIntent startForegroundServiceWithFlags(Context context, Intent intent, int pendingIntentFlags) {

        // The request code is fixed at 0, so two calls with equal intents resolve to the same
        // PendingIntent, and pendingIntentFlags decide whether it is reused, updated or replaced.
        return PendingIntent.getForegroundService(context, 0, intent, pendingIntentFlags);

    }

    public static Intent registerReceiverNotExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(final int focusGain) {
        return new AudioFocusRequest.Builder(focusGain);
    }

    public static AudioFocusRequest.Builder copyAudioFocusRequestBuilder(AudioFocusRequest request) {
        return new AudioFocusRequest.Builder(request);
    }

    public static IBinder getBinder(q_2 b) {
        return b.getBinder();
    }
}
