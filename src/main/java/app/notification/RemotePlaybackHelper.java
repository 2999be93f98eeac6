/*
 * Sets remote playback info on a media style only when the flag asks for it, and returns the same
 * style for chaining.
 */
package app.notification;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.PendingIntent;

import androidx.annotation.DoNotInline;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class RemotePlaybackHelper {

    @SuppressLint("MissingPermission")
    @DoNotInline
    public static Notification.MediaStyle setRemotePlaybackInfo(Notification.MediaStyle style, @NonNull CharSequence tv, @DrawableRes int resId, @Nullable PendingIntent pendingIntent, Boolean z) {
        // z is unboxed here, so a null Boolean throws NullPointerException; false leaves the style
        // untouched.
        if (z) {
            style.setRemotePlaybackInfo(tv, resId, pendingIntent);
        }
        return style;
    }
}
