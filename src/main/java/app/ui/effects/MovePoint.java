package app.ui.effects;

/** A pen move into a contour. */
public final class MovePoint {
    /**
     * Coordinates already offset and scaled by VectorPathDrawer.
     */
    public float x;
    public float y;
}
