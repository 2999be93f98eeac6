package com.chat.imgeditor.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.chat.imgeditor.core.IMGMode;
import com.chat.imgeditor.core.clip.ClipHelper;

import java.util.ArrayList;

import chat.imgeditor.DoodlePath;
import chat.imgeditor.ImageEditState;
import chat.imgeditor.TextItem;

/**
 * The image editor's canvas: the image fitted into the view (ImageEditState), the strokes drawn on
 * it in DOODLE mode (DoodlePath, kept in image pixels) and the texts added (TextItem, one line each
 * from the top left). In CLIP mode a drag marks the crop frame and crop() cuts the image to it.
 * render() gives the edited image at the image's own size.
 */
public class IMGView extends View {
    public final ImageEditState state = new ImageEditState();
    public final ArrayList<TextItem> texts = new ArrayList<>();
    /** What was added, in order, for undo. */
    private final ArrayList<Object> added = new ArrayList<>();
    public int color = 0xFFFF0000;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Where the finger went down in CLIP mode (view space). */
    private final PointF clipStart = new PointF();

    public IMGView(Context context) {
        this(context, null);
    }

    public IMGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        state.cropRect = new RectF();
        state.displayRect = new RectF();
        state.targetRect = new RectF();
        state.transformMatrix = new Matrix();
        state.doodles = new ArrayList();
        state.stickers = new ArrayList<>();
        state.clipHelper = new ClipHelper();
        state.mode = IMGMode.NONE;
        state.doodlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        state.doodlePaint.setStyle(Paint.Style.STROKE);
        state.doodlePaint.setStrokeCap(Paint.Cap.ROUND);
        state.doodlePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setImageBitmap(Bitmap bitmap) {
        state.originBitmap = bitmap;
        state.initialized = false;
        state.setClipArea(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (state.originBitmap != null) state.setClipArea(w, h);
    }

    /** Image pixels to view: the image rect onto displayRect. */
    private Matrix imageToView() {
        Matrix matrix = new Matrix();
        Bitmap bitmap = state.originBitmap;
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), state.displayRect, Matrix.ScaleToFit.FILL);
        return matrix;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (state.originBitmap == null || !state.initialized) return;
        canvas.save();
        canvas.concat(imageToView());
        drawEdits(canvas);
        canvas.restore();
        if (state.mode == IMGMode.CLIP && !state.clipHelper.frame.isEmpty()) {
            framePaint.setColor(0xFFFFFFFF);
            framePaint.setStyle(Paint.Style.STROKE);
            framePaint.setStrokeWidth(3f);
            canvas.drawRect(state.clipHelper.frame, framePaint);
        }
    }

    private void drawEdits(Canvas canvas) {
        Bitmap bitmap = state.originBitmap;
        canvas.drawBitmap(bitmap, 0, 0, null);
        for (Object item : state.doodles) {
            DoodlePath doodle = (DoodlePath) item;
            state.doodlePaint.setColor(doodle.color);
            state.doodlePaint.setStrokeWidth(doodle.strokeWidth);
            canvas.drawPath(doodle.path, state.doodlePaint);
        }
        textPaint.setTextSize(Math.max(12f, bitmap.getWidth() / 12f));
        float y = textPaint.getTextSize() * 1.2f;
        for (TextItem text : texts) {
            textPaint.setColor(text.color);
            canvas.drawText(text.text, textPaint.getTextSize() / 2, y, textPaint);
            y += textPaint.getTextSize() * 1.2f;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (state.mode == IMGMode.CLIP && state.originBitmap != null && state.initialized) {
            // The crop frame spans from where the finger went down to where it is, within the image.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) clipStart.set(event.getX(), event.getY());
            RectF frame = state.clipHelper.frame;
            frame.set(Math.min(clipStart.x, event.getX()), Math.min(clipStart.y, event.getY()),
                    Math.max(clipStart.x, event.getX()), Math.max(clipStart.y, event.getY()));
            if (!frame.intersect(state.displayRect)) frame.setEmpty();
            invalidate();
            return true;
        }
        if (state.mode != IMGMode.DOODLE || state.originBitmap == null || !state.initialized) return super.onTouchEvent(event);
        Matrix toImage = new Matrix();
        imageToView().invert(toImage);
        float[] point = {event.getX(), event.getY()};
        toImage.mapPoints(point);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Path path = new Path();
            path.moveTo(point[0], point[1]);
            DoodlePath doodle = new DoodlePath(path, IMGMode.DOODLE, color, Math.max(4f, state.originBitmap.getWidth() / 60f));
            state.doodles.add(doodle);
            added.add(doodle);
        } else if (!state.doodles.isEmpty()) {
            ((DoodlePath) state.doodles.get(state.doodles.size() - 1)).path.lineTo(point[0], point[1]);
        }
        invalidate();
        return true;
    }

    public void addText(String text) {
        TextItem item = new TextItem();
        item.text = text;
        item.color = color;
        texts.add(item);
        added.add(item);
        invalidate();
    }

    /** Takes back the last stroke or text; false when there is none. */
    public boolean undo() {
        if (added.isEmpty()) return false;
        Object last = added.remove(added.size() - 1);
        state.doodles.remove(last);
        texts.remove(last);
        invalidate();
        return true;
    }

    /**
     * Cuts the edited image to the crop frame, which then is the image to edit on; false when no
     * frame of at least one image pixel was drawn.
     */
    public boolean crop() {
        Matrix toImage = new Matrix();
        imageToView().invert(toImage);
        RectF part = new RectF();
        toImage.mapRect(part, state.clipHelper.frame);
        int left = Math.max(0, Math.round(part.left)), top = Math.max(0, Math.round(part.top));
        int width = Math.min(state.originBitmap.getWidth(), Math.round(part.right)) - left;
        int height = Math.min(state.originBitmap.getHeight(), Math.round(part.bottom)) - top;
        if (width < 1 || height < 1) return false;
        Bitmap cropped = Bitmap.createBitmap(render(), left, top, width, height);
        state.doodles.clear();
        texts.clear();
        added.clear();
        state.clipHelper.frame.setEmpty();
        state.mode = IMGMode.NONE;
        setImageBitmap(cropped);
        return true;
    }

    /** The edited image at the image's size. */
    public Bitmap render() {
        Bitmap bitmap = state.originBitmap;
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        drawEdits(new Canvas(out));
        return out;
    }
}
