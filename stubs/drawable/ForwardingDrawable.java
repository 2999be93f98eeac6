// Stand-in for Fresco's ForwardingDrawable: forwards drawing and state to a wrapped drawable.
package drawable;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ForwardingDrawable extends Drawable implements Drawable.Callback {
    public Drawable current;

    public ForwardingDrawable(Drawable drawable) {
        setCurrent(drawable);
    }

    /** Swaps the wrapped drawable; returns the old one. */
    public Drawable setCurrent(Drawable drawable) {
        // Alpha and colour filter are only forwarded, never stored, so a newly swapped-in drawable
        // lacks them; Fresco reapplies its stored properties to the new delegate.
        Drawable previous = current;
        if (previous != null) previous.setCallback(null);
        current = drawable;
        if (drawable != null) {
            drawable.setCallback(this);
            drawable.setBounds(getBounds());
            drawable.setVisible(isVisible(), false);
            drawable.setState(getState());
        }
        invalidateSelf();
        return previous;
    }

    @Override
    public Drawable getCurrent() {
        return current;
    }

    @Override
    public void draw(Canvas canvas) {
        if (current != null) current.draw(canvas);
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (current != null) current.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return current == null ? super.getIntrinsicWidth() : current.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return current == null ? super.getIntrinsicHeight() : current.getIntrinsicHeight();
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        boolean changed = super.setVisible(visible, restart);
        if (current != null) current.setVisible(visible, restart);
        return changed;
    }

    /**
     * Level changes are not forwarded here, unlike Fresco.
     */
    @Override
    protected boolean onStateChange(int[] state) {
        return current != null && current.setState(state);
    }

    @Override
    public boolean isStateful() {
        return current != null && current.isStateful();
    }

    @Override
    public void setAlpha(int alpha) {
        if (current != null) current.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (current != null) current.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return current == null ? PixelFormat.UNKNOWN : current.getOpacity();
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable who, Runnable what, long when) {
        scheduleSelf(what, when);
    }

    @Override
    public void unscheduleDrawable(Drawable who, Runnable what) {
        unscheduleSelf(what);
    }
}
