package com.chat.imgeditor.core.clip;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * The crop frame: frame is its rectangle in view space, kept inside the view with a margin, and
 * reset to fit a given image rectangle turned by a rotation.
 */
public class ClipHelper implements IMGClip {
    private static final float MARGIN = 60f;

    public final RectF frame = new RectF();
    public final RectF winFrame = new RectF();
    public float rotation;

    /** The view's size: the frame must stay within it, less the margin. */
    public void setViewSize(float width, float height) {
        winFrame.set(0, 0, width, height);
        winFrame.inset(MARGIN, MARGIN);
    }

    /** Fits the frame to the image rectangle turned by rotation degrees. */
    public void reset(RectF imageRect, float rotation) {
        this.rotation = rotation;
        RectF rect = new RectF(imageRect);
        Matrix m = new Matrix();
        m.setRotate(rotation, rect.centerX(), rect.centerY());
        m.mapRect(rect);
        frame.set(rect);
        if (!winFrame.isEmpty() && (frame.width() > winFrame.width() || frame.height() > winFrame.height())) {
            float scale = Math.min(winFrame.width() / frame.width(), winFrame.height() / frame.height());
            m.setScale(scale, scale, frame.centerX(), frame.centerY());
            m.mapRect(frame);
        }
    }
}
