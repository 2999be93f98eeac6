// Stand-in for a library's animated container drawable: a drawable that can be told to (re)start its animation.
package drawable;

import android.graphics.drawable.Drawable;

public abstract class ContainerDrawable extends Drawable {
    public boolean animating;

    public void animate(boolean restart) {
        animating = true;
    }
}
