/*
 * Static helpers build a platform Notification.MediaStyle, add compact-view actions and a media
 * session token to it, and attach it to a Notification.Builder. Each helper is marked @DoNotInline
 * so that its platform call stays in its own method.
 */
package app.notification;

import android.app.Notification;
import android.media.session.MediaSession;
import android.support.v4.media.session.MediaSessionCompat$Token;

import androidx.annotation.DoNotInline;

public abstract class MediaStyleCompat {

    @DoNotInline
    public static Notification.MediaStyle createMediaStyle() {
        return new Notification.MediaStyle();
    }

    @DoNotInline
    public static Notification.MediaStyle applyMediaStyle(Notification.MediaStyle mediaStyle, int[] compact, MediaSessionCompat$Token mToken) {
        // A null array or a null token skips that step and leaves the style's default in place;
        // the same style instance is returned, ready for chaining.
        if (compact != null) setCompactActions(mediaStyle, compact);
        if (mToken != null) {
            // getToken returns Object, so the result is cast to the platform MediaSession.Token.
            Object mediaSessionToken = mToken.getToken();
            setMediaSession(mediaStyle, (MediaSession.Token) mediaSessionToken);
        }
        return mediaStyle;
    }

    @DoNotInline
    public static void setMediaSession(Notification.MediaStyle mediaStyle,
                                MediaSession.Token mediaSessionToken) {
        mediaStyle.setMediaSession(mediaSessionToken);
    }

    @DoNotInline
    public static void setStyle(Notification.Builder builder, Notification.MediaStyle mediaStyle) {
        builder.setStyle(mediaStyle);
    }

    @DoNotInline
    public static void setCompactActions(Notification.MediaStyle mediaStyle, int... compactActions) {
        mediaStyle.setShowActionsInCompactView(compactActions);
    }
}
