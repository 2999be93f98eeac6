/*
 * Holds one stroke: the Path plus the editor mode, colour and stroke width it was drawn with.
 */
package chat.imgeditor;

import android.graphics.Path;
import android.graphics.PointF;

import com.chat.imgeditor.core.IMGMode;

public class DoodlePath {
    public final Path path;
    public IMGMode mode;
    public int color;
    public float strokeWidth;

    public DoodlePath(Path path, IMGMode mode, int color, float strokeWidth) {
        new PointF();
        new PointF();
        this.color = -65536;
        this.strokeWidth = 72.0F;

        IMGMode defaultMode = IMGMode.NONE;

        this.path = path;
        this.mode = mode;
        this.color = color;
        this.strokeWidth = strokeWidth;

        // Mosaic strokes use even-odd fill, so areas the path encloses an even number of times
        // stay unfilled.
        if (mode == IMGMode.MOSAIC) {
            path.setFillType(Path.FillType.EVEN_ODD);
        }
    }
}
