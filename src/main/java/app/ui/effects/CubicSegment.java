/*
 * Holds a cubic curve's two control points and end point, already scaled.
 */
package app.ui.effects;

public final class CubicSegment {
    public float control1X;
    public float control1Y;
    public float control2X;
    public float control2Y;
    public float endX;
    public float endY;
}
