package app.ui.effects;

/** A straight-line segment endpoint. */
public final class LinePoint {
    /**
     * Coordinates already offset and scaled by VectorPathDrawer.
     */
    public float x;
    public float y;
}
