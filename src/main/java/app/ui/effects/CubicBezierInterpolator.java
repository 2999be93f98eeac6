package app.ui.effects;

import android.graphics.PointF;
import android.view.animation.Interpolator;

/**
 * Cubic Bezier curve from (0,0) to (1,1). The first control point is (x1, y1),
 * the second is (x2, 1).
 * <p>
 * For an input x the curve parameter <var>t</var> is found with Newton-Raphson on the
 * X polynomial; the Y polynomial at that <var>t</var> is returned.
 */
public final class CubicBezierInterpolator implements Interpolator
{
    public static final CubicBezierInterpolator EASE_IN_OUT;

    static
    {
        new CubicBezierInterpolator(0.25d, 0.1d, 0.25d);
        new CubicBezierInterpolator(0.0d, 0.0d, 0.58d);
        new CubicBezierInterpolator(0.23d, 1.0d, 0.32d);
        new CubicBezierInterpolator(0.42d, 0.0d, 1.0d);
        // Control points (0.42, 0) and (0.58, 1).
        EASE_IN_OUT = new CubicBezierInterpolator(0.42d, 0.0d, 0.58d);
    }

    public final PointF startPoint;
    public final PointF endPoint;
    public final PointF polyA;
    public final PointF polyB;
    public final PointF polyC;

    /**
     * @param x1 The X coordinate for the first control point of the curve.
     * @param y1 The Y coordinate for the first control point of the curve.
     * @param x2 The X coordinate for the second control point of the curve; its Y is 1.
     */
    public CubicBezierInterpolator(double x1, double y1, double x2)
    {
        // The second control point's y is fixed at 1, so only three numbers are needed.
        this(new PointF((float) x1, (float) y1), new PointF((float) x2, (float) 1));
    }

    /**
     * @param control1 The first control point of the curve.
     * @param control2 The second control point of the curve.
     */
    private CubicBezierInterpolator(PointF control1, PointF control2)
    {
        polyA = new PointF();
        polyB = new PointF();
        polyC = new PointF();
        // Only x is range-checked. That keeps x(t) monotonic, so each input maps to one t, while y
        // may leave [0, 1].
        if (control1.x < 0 || control1.x > 1)
        {
            throw new IllegalArgumentException("startX value must be in the range [0, 1]");
        }
        if (control2.x < 0 || control2.x > 1)
        {
            throw new IllegalArgumentException("endX value must be in the range [0, 1]");
        }
        this.startPoint = control1;
        this.endPoint = control2;
    }

    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float input)
    {
        // Newton-Raphson: find t where x(t) == input
        float t = input;
        // At most 13 Newton steps, starting from t = input. Stops once |x(t) - input| < 0.001.
        for (int i = 1; i < 14; ++i)
        {
            // x(t) = a·t³ + b·t² + c·t with c = 3·x1, b = 3·(x2 - x1) - c, a = 1 - c - b. For
            // EASE_IN_OUT: c = 1.26, b = -0.78, a = 0.52.
            polyC.x = 3.0f * startPoint.x;
            polyB.x = 3.0f * (endPoint.x - startPoint.x) - polyC.x;
            polyA.x = 1.0f - polyC.x - polyB.x;
            float error = ((polyA.x * t + polyB.x) * t + polyC.x) * t - input;
            if (Math.abs(error) < 0.001)
            {
                break;
            }
            // Newton step using x'(t) = 3a·t² + 2b·t + c.
            t -= error / ((3.0f * polyA.x * t + 2.0f * polyB.x) * t + polyC.x);
        }
        // Same formula for y. For EASE_IN_OUT, y(t) = -2t³ + 3t², and input 0.5 gives t = 0.5 and
        // output 0.5.
        polyC.y = 3.0f * startPoint.y;
        polyB.y = 3.0f * (endPoint.y - startPoint.y) - polyC.y;
        polyA.y = 1.0f - polyC.y - polyB.y;
        return ((polyA.y * t + polyB.y) * t + polyC.y) * t;
    }
}
