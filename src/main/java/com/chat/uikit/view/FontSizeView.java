/*
 * Draws a horizontal slider of evenly spaced ticks with a round, shadowed thumb, labelled by a
 * small "A" at the first tick, a "standard" string at the second and a large "A" at the last. The
 * constructor reads styled attributes and builds the paints and label widths. onSizeChanged must
 * run before onDraw, since it fills the tick list that drawing indexes into. Touches drag the
 * thumb, and on release it snaps to a tick, stores selectedIndex and, when a listener is set,
 * passes that index to WKSetFontSizeActivity.changeFontSize with the holder's activity.
 * setDefaultPosition sets the same index from code.
 */
package com.chat.uikit.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.chat.base.utils.ViewUtils;
import com.chat.uikit.setting.WKSetFontSizeActivity;
import com.funny.chat.R;

import java.util.ArrayList;

import fontsize.FontSizeActivityHolder;

import app.ui.effects.FontSizeChangeListener;

import app.chatui.AttrIds;

import app.proxy.ArgUtils;

public class FontSizeView extends View {
    public int lineColor = Color.BLACK;
    public int circleColor = Color.WHITE;
    public int textColor = Color.BLACK;
    public int thumbRadius; // 半径
    public int strokeWidth; // 线宽
    public final int defaultColor = Color.rgb(33, 33, 33);//clolr_33 33 33
    /**
     * Fallback for the stroke-width attribute when its value cannot be read; the live default,
     * strokeWidth, starts at 1dp.
     */
    public final int defaultStrokeWidth; // 默认线宽

    /**
     * Text sizes are in sp; the constructor converts each to pixels for its label paint.
     */
    public int smallTextSize = 14;
    public int standardTextSize = 16;
    public int largeTextSize = 28;

    /**
     * Tick index the thumb is placed on after every size change; must lie in 0..stepCount.
     */
    public int defaultPosition = 1; // 默认位置索引

    public final int defaultThumbRadius;
    public float centerY; // 垂直位置
    public Paint smallTextPaint;
    public Paint largeTextPaint;
    public Paint standardTextPaint;
    /**
     * Measured once in the constructor so onDraw can centre each label on its tick by subtracting
     * half its width.
     */
    public final float standardTextWidth;
    public final float smallLetterWidth;
    public final float largeLetterWidth;
    public Paint linePaint;
    public Paint thumbPaint;
    public int stepCount = 7; // 分段数
    public int stepWidth;
    public int selectedIndex; // 选中位置
    /**
     * Tick centres, stepCount + 1 of them, rebuilt in onSizeChanged; empty until the first layout
     * pass.
     */
    public final ArrayList<Point> points = new ArrayList<>();

    public int viewWidth;
    public int viewHeight;

    /**
     * Thumb centre x in pixels; it follows the finger while dragging and is clamped into
     * [thumbRadius, viewWidth - thumbRadius] when drawn.
     */
    public float thumbX = 0;

    public FontSizeView(Context context) {
        this(context, null);
    }

    public FontSizeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textColor = context.getColor(com.chat.rtc.R.color.colorDark);
        defaultStrokeWidth = ViewUtils.dpToPxCeil(2.0f);
        defaultThumbRadius = ViewUtils.dpToPxCeil(35.0f);
        thumbRadius = defaultThumbRadius;
        strokeWidth = ViewUtils.dpToPxCeil(1.0f);
        // Attributes are matched by their index in AttrIds.avatarAttrs, and only attributes
        // actually set are visited, so unset ones keep the field defaults above.
        TypedArray ta = context.obtainStyledAttributes(attrs, AttrIds.avatarAttrs);
        int count = ta.getIndexCount();
        for (int i = 0; i < count; i++) {
            int attr = ta.getIndex(i);
            if (attr == 4) {
                lineColor = ta.getColor(attr, defaultColor);

            } else if (attr == 1) {
                circleColor = ta.getColor(attr, Color.WHITE);
            } else if (attr == 5) {
                strokeWidth = ta.getDimensionPixelSize(attr, defaultStrokeWidth);
            } else if (attr == 2) {
                thumbRadius = ta.getDimensionPixelSize(attr, defaultThumbRadius);

            } else if (attr == 9) {
                stepCount = ta.getInteger(attr, 5);
            } else if (attr == 8) {
                textColor = ta.getColor(attr, textColor);
            } else if (attr == 6) {
                smallTextSize = ta.getInteger(attr, smallTextSize);
            } else if (attr == 7) {
                standardTextSize = ta.getInteger(attr, standardTextSize);
            } else if (attr == 0) {
                largeTextSize = ta.getInteger(attr, largeTextSize);
            } else if (attr == 3) {
                defaultPosition = ta.getInteger(attr, defaultPosition);
            }
        }
        // The TypedArray goes back to the framework pool here and must not be read afterwards.
        ta.recycle();

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(lineColor);
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setStrokeWidth(strokeWidth);

        smallTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        smallTextPaint.setColor(textColor);
        smallTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        // applyDimension scales sp by the display's text scale and the cast truncates to whole
        // pixels, e.g. 14sp at a scale of 2.0 gives 28px.
        smallTextPaint.setTextSize((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, smallTextSize, ViewUtils.displayMetrics)));
        smallLetterWidth = smallTextPaint.measureText("A");

        largeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        largeTextPaint.setColor(textColor);
        largeTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        largeTextPaint.setTextSize((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, largeTextSize, ViewUtils.displayMetrics)));
        largeLetterWidth = largeTextPaint.measureText("A");

        standardTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        standardTextPaint.setColor(textColor);
        standardTextPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        standardTextPaint.setTextSize((int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, standardTextSize, ViewUtils.displayMetrics)));
        // Measures the same localized string onDraw draws, so the centring offset matches the
        // text.
        standardTextWidth = standardTextPaint.measureText(context.getString(R.string.standard));

        thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        thumbPaint.setColor(circleColor);
        thumbPaint.setStyle(Paint.Style.FILL);
        // The view draws in a software layer so the thumb's shadow layer is rendered.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        thumbPaint.setShadowLayer(2.0f, 0.0f, 0.0f, Color.rgb(33, 33, 33));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Labels share a baseline 50px above the track. The first two are centred on ticks 0 and
        // 1, and the large "A" on the last tick.
        canvas.drawText("A", points.get(0).x - smallLetterWidth / 2, viewHeight / 2 - 50, smallTextPaint);
        canvas.drawText(getContext().getString(R.string.standard), points.get(1).x - standardTextWidth / 2, viewHeight / 2 - 50, standardTextPaint);
        canvas.drawText("A", ((Point) ArgUtils.getFromEnd(1, points)).x - largeLetterWidth / 2, viewHeight / 2 - 50, largeTextPaint);
        // The track joins the first and last ticks at half height. Each tick is then a 40px
        // vertical stroke shifted 1px right, matching the thumb's +1 offset.
        canvas.drawLine(points.get(0).x, viewHeight / 2, ((Point) ArgUtils.getFromEnd(1, points)).x, viewHeight / 2, linePaint);
        int size = points.size();
        for (int i = 0; i < size; i++) {
            Point tmp = points.get(i);
            canvas.drawLine(tmp.x + 1, viewHeight / 2 - 20, tmp.x + 1, viewHeight / 2 + 20, linePaint);
        }
        // The clamp writes back into thumbX, keeping the whole circle inside the view during a
        // drag past either edge.
        if (thumbX < thumbRadius) {
            thumbX = thumbRadius;
        }
        if (thumbX > viewWidth - thumbRadius) {
            thumbX = viewWidth - thumbRadius;
        }
        canvas.drawCircle(thumbX + 1, centerY, thumbRadius, thumbPaint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;
        centerY = h / 2;
        // Example: w=1000, thumbRadius=35, stepCount=7 gives stepWidth (1000-70)/7 = 132 by
        // integer division. The ticks sit at x=35, 167, … 959, so the remainder leaves the last
        // tick 6px short of w - thumbRadius.
        stepWidth = (w - 2 * thumbRadius) / (stepCount);
        points.clear();
        for (int i = 0; i <= stepCount; i++) {
            points.add(new Point(i * stepWidth + thumbRadius, viewHeight / 2));
        }
        // The thumb restarts on defaultPosition after every size change, not on selectedIndex.
        thumbX = points.get(defaultPosition).x;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Each event moves thumbX to the finger, so down and move only need a redraw at that spot.
        thumbX = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                Point point = null;
                // stepWidth / 2 is integer division: with stepWidth 132 a release must be under
                // 66px from a tick, so x=100 picks the tick at 35 (distance 65).
                for (int i = 0; i < points.size(); i++) {
                    Point tmpPoint = points.get(i);
                    // Snaps only within half a step of a tick, and the first match wins. If
                    // nothing matches, a release inside the view takes the nearest tick below; a
                    // release past the view's edge keeps the previous selectedIndex.
                    if (Math.abs(tmpPoint.x - thumbX) < (stepWidth / 2)) {
                        selectedIndex = i;
                        point = tmpPoint;
                        break;
                    }
                }
                if (null == point && thumbX >= 0 && thumbX <= viewWidth) {
                    for (int i = 0; i < points.size(); i++) {
                        // Strict < keeps the current selectedIndex on a tie. For example, x=101 is
                        // exactly 66 from the ticks at 35 and 167, so it misses the first pass and
                        // lands here.
                        if (Math.abs(points.get(i).x - thumbX) < Math.abs(points.get(selectedIndex).x - thumbX)) {
                            selectedIndex = i;
                        }
                    }
                }
                // The thumb goes to the chosen mark, or back to the kept one.
                thumbX = points.get(selectedIndex).x;
                invalidate();
                // The listener is cast to FontSizeActivityHolder to reach its activity, so a
                // listener of any other type throws ClassCastException here.
                if (null != changeCallback) {
                    WKSetFontSizeActivity.changeFontSize(((FontSizeActivityHolder) changeCallback).activity, selectedIndex);
                }
                break;
        }
        // Returning true for every event keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * Must be set before a release for changes to reach the activity; null turns notifications
     * off.
     */
    public void setChangeCallbackListener(FontSizeChangeListener callback) {
        changeCallback = callback;
    }

    public FontSizeChangeListener changeCallback;

    /**
     * Sets both the tick used after layout and the current selection, then notifies the activity
     * as a release does. thumbX is left unchanged, so the drawn thumb moves only on the next size
     * change.
     */
    public void setDefaultPosition(int position) {
        defaultPosition = position;
        selectedIndex = position;
        if (null != changeCallback) {
            WKSetFontSizeActivity.changeFontSize(((FontSizeActivityHolder) changeCallback).activity, position);
        }
        invalidate();

    }
}
