package z5;

import android.graphics.Canvas;
import android.graphics.RectF;

/**
 * A sticker on the image being edited (text or picture): shown while being moved, otherwise drawn
 * into the image with its position, pivot, scale and rotation; frame is its box in image space.
 */
public interface Sticker {
    boolean isShowing();

    boolean dismiss();

    RectF getFrame();

    void drawSticker(Canvas canvas);

    float getScale();

    void scaleBy(float factor);

    float getX();

    void setX(float x);

    float getY();

    void setY(float y);

    float getPivotX();

    float getPivotY();

    float getRotation();

    void setRotation(float rotation);
}
