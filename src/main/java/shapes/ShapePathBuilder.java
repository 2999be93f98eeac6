/*
 * Builds the outline Path for one drawn shape in the image editor from a start point and an end
 * point, according to the editing mode. Box mode gives an axis-aligned rectangle spanning both
 * points. Round mode gives a circle centred between them, with their distance as the diameter.
 * Arrow mode builds a seven-point arrow along the x axis, then rotates it and moves it to the
 * start point. Any other mode returns the given path unchanged.
 */
package shapes;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;

import com.chat.imgeditor.core.IMGMode;

import geometry.PathTransform;
import chat.imgeditor.DoodlePath;

/**
 * 基本图形路径构造器
 *
 */
public final class ShapePathBuilder extends DoodlePath {

    public ShapePathBuilder(Path path, IMGMode mode, int color, float size) {
        super(path, mode, color, size);
    }

    public PointF startPoint;
    public PointF endPoint;
    public int size;
    /**
     * Supplies the reused matrix and path for arrows, plus the numbers that shape the head; it
     * must be set before buildPath runs in ARROW mode.
     */
    public PathTransform arrowHelper;


    public final Path buildPath(Path oldPath, final IMGMode mode) {
        final PointF endP = endPoint;
        PointF startP = startPoint;
        if (mode == IMGMode.BOX) {
            // 矩形模式。
            Path path = new Path();

            float left = Math.min(startP.x, endP.x);
            float top = Math.min(startP.y, endP.y);
            float right = Math.max(startP.x, endP.x);
            float bottom = Math.max(startP.y, endP.y);
            float w = right - left;
            float h = bottom - top;
            // A diagonal shorter than 10 yields an empty path; for example, a 6 by 6 drag has a
            // diagonal of about 8.5.
            if ((float) Math.sqrt(w * w + h * h) < 10)
                return path;
            path.addRect(left, top, right, bottom, Path.Direction.CW); // 长度至少有10.
            return path;
        } else if (mode == IMGMode.ROUND) {
            // 圆形模式。
            Path path = new Path();
            float startX = startP.x;
            float endX = endP.x;
            float startY = startP.y;
            float endY = endP.y;
            float x = (startX + endX) / 2;
            float y = (startY + endY) / 2;
            float xdis = startX - endX;
            float ydis = startY - endY;
            // r is the full distance truncated to int, so the radius r / 2 uses integer division:
            // a distance of 15 gives radius 7.
            int r = (int) Math.sqrt(xdis * xdis + ydis * ydis);
            path.addCircle(x, y, r / 2, Path.Direction.CCW);
            return path;
        } else if (mode == IMGMode.ARROW) {
            final float filletScale = arrowHelper.scale;
            final int frontAngle = arrowHelper.index;
            final Matrix matrix = arrowHelper.matrix;
            final Path path = arrowHelper.path;

            matrix.reset();
            path.reset();

            float deltaX = endP.x - startP.x;
            float deltaY = endP.y - startP.y;

            // 长度.
            int length = (int) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
            // Arrows shorter than 30 are skipped and return an empty path.
            if (length < 30)
                return new Path(); // 图形太小.

            // 角度.
            float radian = 0;

            if (deltaX == 0) {
                // 分母不能为零.
                radian = deltaY > 0 ? (float) Math.PI / 2 : -(float) Math.PI / 2;
            } else {
                final float scale = deltaY / Math.abs(deltaX);
                radian = (float) Math.atan(scale);
            }
            // atan only covers -90 to 90 degrees, so leftward drags are mirrored: a drag of (-10,
            // 10) gives atan(1) = 45 degrees, which becomes 135.
            if (deltaX < 0)
                radian = (float) (Math.PI - radian);

            final float degrees = (float) (radian / Math.PI * 180);

            // 构造路径.
            final int delta = frontAngle;
            path.moveTo(0, 0);

            // x2 is where the head begins, set back from the tip by index times cos(scale); the
            // body widens from the tail point to half-width y2, scaled by rotation, and the head
            // has half-width y3.
            final float x2 = (float) (length - delta * Math.cos(filletScale));

            final float y2 = (float) (arrowHelper.rotation * delta * Math.sin(filletScale));
            path.lineTo(x2, y2);

            final float y3 = (float) (delta * Math.sin(filletScale));
            path.lineTo(x2, y3);

            // 箭头顶点.
            path.lineTo(length, 0);

            path.lineTo(x2, -y3);

            path.lineTo(x2, -y2);

            path.lineTo(0, 0);

            // 下面就是变形矩阵了.
            matrix.setRotate(degrees);
            matrix.postTranslate(startP.x, startP.y);
            path.transform(matrix);
            // Returns a copy because arrowHelper.path is reset and reused on the next call.
            return new Path(path);
        }
        return oldPath;
    }
}
