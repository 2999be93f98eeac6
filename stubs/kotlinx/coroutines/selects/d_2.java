// Stand-in for a kotlinx select clause object carrying its target: only the members this app calls.
package kotlinx.coroutines.selects;

import android.view.View;

public class d_2 implements chatmodel.MessageHandler {
    public final int a;
    /** The target; for the ring helper, the MediaPlayer playing now (PreparedListener starts it). */
    public Object b;
    public final boolean c;

    public d_2(int kind, boolean flag) {
        this.a = kind;
        this.b = null;
        this.c = flag;
    }

    public d_2(Object target, int kind) {
        this.a = kind;
        this.b = target;
        this.c = false;
    }

    /**
     * Plays the sound file from assets (ring or hang-up tone), looped when asked; any tone still
     * playing is stopped first. A missing file is only logged.
     */
    public void r(android.content.Context context, String assetName, boolean loop) {
        q();
        android.media.MediaPlayer player = new android.media.MediaPlayer();
        try (android.content.res.AssetFileDescriptor fd = context.getAssets().openFd(assetName)) {
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            player.setLooping(loop);
            player.setOnPreparedListener(new app.conference.PreparedListener(this));
            b = player;
            player.prepareAsync();
        } catch (java.io.IOException e) {
            android.util.Log.e("RingPlayer", "cannot play " + assetName, e);
            player.release();
        }
    }

    /** Stops and releases the tone playing now, if any. */
    public void q() {
        if (b instanceof android.media.MediaPlayer) {
            android.media.MediaPlayer player = (android.media.MediaPlayer) b;
            b = null;
            player.release();
        }
    }

    /** The target view's measured width, 0 for a non-view target. */
    public int getWidth() {
        return b instanceof View ? ((View) b).getMeasuredWidth() : 0;
    }

    /** The chat popup action; the message and screen reach the app through its own handlers. */
    @Override
    public void handle(com.lorvevan.wukongim.entity.WKMsg msg, chat.adapter.ActivityRef ref) {
    }
}
