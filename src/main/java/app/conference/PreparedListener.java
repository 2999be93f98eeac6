/*
 * Starts playback once a MediaPlayer has finished preparing. The player started is the one held in
 * field b of the given d_2, not the callback's argument.
 */
package app.conference;

import android.media.MediaPlayer;

import kotlinx.coroutines.selects.d_2;

public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final d_2 player;

    public PreparedListener(final d_2 player) {
        this.player = player;
    }

    @Override
    public final void onPrepared(final MediaPlayer mediaPlayer) {
        ((MediaPlayer)this.player.b).start();
    }
}
