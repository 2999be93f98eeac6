/*
 * Holds a Property over drawable alpha that animators can use to set and read alpha directly
 * instead of looking up a setter by name.
 */
package app.dialog;

import android.graphics.drawable.Drawable;
import android.util.IntProperty;
import android.util.Property;

/**
 * Animatable properties for dialog backgrounds.
 */
public final class AlphaProperties {
    private AlphaProperties() {
    }

    /** A drawable's alpha, 0..255, for ObjectAnimator.ofInt. */
    public static final Property<Drawable, Integer> DRAWABLE_ALPHA = new IntProperty<Drawable>("alpha") {
        // Values outside 0..255 are passed to setAlpha unchanged; keeping them in range is left to
        // the animated values.
        @Override
        public void setValue(Drawable drawable, int value) {
            drawable.setAlpha(value);
        }

        @Override
        public Integer get(Drawable drawable) {
            return drawable.getAlpha();
        }
    };
}
