package app.ui.effects;

import java.util.ArrayList;

/** State for one keyframe. */
public final class PathFrame {
    /**
     * MovePoint, LinePoint and CubicSegment objects in path order.
     */
    public ArrayList commands;
    public float fraction;
}
