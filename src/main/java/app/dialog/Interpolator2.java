/*
 * Maps animation progress to eased progress by finding the curve parameter whose x equals the
 * input and returning the y at that parameter; three ready-made curves are provided as constants.
 */
package app.dialog;

import android.view.animation.Interpolator;

/**
 * Cubic Bezier easing curve through (0,0), (x1,y1), (x2,y2) and (1,1).
 */
public final class Interpolator2 implements Interpolator {
    public static final Interpolator2 DEFAULT = new Interpolator2(0.25f, 0.1f, 0.25f, 1.0f);
    public static final Interpolator2 EASE_OUT = new Interpolator2(0.0f, 0.0f, 0.58f, 1.0f);
    public static final Interpolator2 DISMISS = new Interpolator2(0.42f, 0.0f, 0.58f, 1.0f);

    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public Interpolator2(float x1, float y1, float x2, float y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    /**
     * Returns one coordinate of the curve at parameter t, with the end points fixed at 0 and 1 and
     * p1, p2 as the control values.
     */
    private static float bezier(float t, float p1, float p2) {
        float u = 1 - t;
        return 3 * u * u * t * p1 + 3 * u * t * t * p2 + t * t * t;
    }

    @Override
    public float getInterpolation(float input) {
        // Inputs at or beyond either end clamp to 0 or 1.
        if (input <= 0f) return 0f;
        if (input >= 1f) return 1f;
        // Find t whose x is the input by bisection, then return the curve's y at t.
        float lo = 0f, hi = 1f, t = input;
        // Thirty halvings narrow t to within 2^-30, which relies on x rising with t, as it does
        // when x1 and x2 lie in 0..1. For example, DISMISS at input 0.5 has x(0.5) = 0.5, so t
        // settles at 0.5 and y comes out as 0.5.
        for (int i = 0; i < 30; i++) {
            t = (lo + hi) / 2f;
            if (bezier(t, x1, x2) < input) lo = t; else hi = t;
        }
        return bezier(t, y1, y2);
    }
}
