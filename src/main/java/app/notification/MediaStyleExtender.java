/*
 * Applies a platform media style to a notification builder. The extender's compactActions and
 * token, both unset by default, are put onto a new MediaStyle. The builder is then cast to t0_2,
 * and the style is set on its b field.
 */
package app.notification;

import android.app.Notification;
import android.os.Build;
import android.support.v4.media.session.MediaSessionCompat$Token;
import android.widget.RemoteViews;

import androidx.core.app.q0_2;
import androidx.core.app.s_2;
import androidx.core.app.t0_2;

public final class MediaStyleExtender extends q0_2 {

    public int[] compactActions = null;
    public MediaSessionCompat$Token token;

    @Override
    public final void apply(s_2 builder) {
        // From API 34 the style first passes through RemotePlaybackHelper; with Boolean.FALSE it
        // comes back unchanged.
        if (Build.VERSION.SDK_INT >= 34) {
            Notification.MediaStyle mediaStyle = MediaStyleCompat.createMediaStyle();
            mediaStyle = RemotePlaybackHelper.setRemotePlaybackInfo(mediaStyle, null, 0, null, Boolean.FALSE);
            MediaStyleCompat.applyMediaStyle(mediaStyle, compactActions, token);
            MediaStyleCompat.setStyle(((t0_2) builder).b, mediaStyle);
            return;
        }

        Notification.MediaStyle mediaStyle = MediaStyleCompat.createMediaStyle();
        MediaStyleCompat.applyMediaStyle(mediaStyle, compactActions, token);
        MediaStyleCompat.setStyle(((t0_2) builder).b, mediaStyle);
    }

    /**
     * Both view hooks return null, so they supply no custom RemoteViews.
     */
    @Override
    public final RemoteViews makeContentView(s_2 builder) {
        return null;
    }

    @Override
    public final RemoteViews makeBigContentView(s_2 builder) {
        return null;
    }
}
