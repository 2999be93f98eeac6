/*
 * A mutable holder for a path, a matrix, an index, a rotation and a scale.
 */
package geometry;

import android.graphics.Matrix;
import android.graphics.Path;

public final class PathTransform {
    public int index;
    public float rotation;
    public Path path;
    public float scale;
    public Matrix matrix;
}
