package com.chat.imgeditor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import z5.Sticker;

/**
 * A sticker (text or picture) over the image being edited. While showing it can be moved and
 * scaled; once dismissed it is drawn into the image with its position, pivot, scale and rotation.
 */
public class IMGStickerView extends FrameLayout implements Sticker {
    /** Whether the sticker is being edited (showing) or drawn into the image. */
    public static final class StickerState {
        public boolean showing;
    }

    public final StickerState stickerState = new StickerState();
    private final RectF frame = new RectF();
    private float scale = 1f;

    public IMGStickerView(Context context) {
        this(context, null);
    }

    public IMGStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public boolean show() {
        if (stickerState.showing) return false;
        stickerState.showing = true;
        setVisibility(View.VISIBLE);
        return true;
    }

    @Override
    public boolean isShowing() {
        return stickerState.showing;
    }

    @Override
    public boolean dismiss() {
        if (!stickerState.showing) return false;
        stickerState.showing = false;
        return true;
    }

    @Override
    public RectF getFrame() {
        float left = getX() + getPivotX() * (1f - scale);
        float top = getY() + getPivotY() * (1f - scale);
        frame.set(left, top, left + getWidth() * scale, top + getHeight() * scale);
        return frame;
    }

    @Override
    public void drawSticker(Canvas canvas) {
        // ImageEditState.drawStickers has already applied the position, and the scale and the
        // rotation about the pivot
        canvas.save();
        draw(canvas);
        canvas.restore();
    }

    @Override
    public float getScale() {
        return scale;
    }

    @Override
    public void scaleBy(float factor) {
        scale *= factor;
        setScaleX(scale);
        setScaleY(scale);
    }
}
