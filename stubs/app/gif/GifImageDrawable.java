// Stand-in for the image loader's GifDrawable: only its constant state with the frame loader.
package app.gif;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class GifImageDrawable extends Drawable {
    public final State state;

    public GifImageDrawable(GifFrames frameLoader) {
        this.state = new State(frameLoader);
    }

    /**
     * Draws nothing, unlike Glide's GifDrawable, which draws the current frame.
     */
    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    public static final class State {
        public final GifFrames frameLoader;

        public State(GifFrames frameLoader) {
            this.frameLoader = frameLoader;
        }
    }
}
