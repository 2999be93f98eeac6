/*
 * Pill-shaped check box view drawing a filled, outlined rounded rectangle, an optional label and a
 * white tick. All of it is driven by progress, from 0 (unchecked) to 1 (checked). While attached,
 * setChecked animates progress over 300 ms through a ValueAnimator whose updates go to a
 * CollapseUpdateListener. Otherwise it sets progress directly. onMeasure sizes the view from the
 * label and sets the inset bounds that draw uses.
 */
package com.chat.base.ui.components;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;

import com.chat.base.utils.AndroidUtilities;
import com.chat.rtc.R;
import com.chat.base.views.CollapseUpdateListener;

public class FlatCheckBox extends View {

    public static final int DEFAULT_COLOR = 0;

    public final TextPaint textPaint;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Paint checkPaint;
    public final int width;
    public final int height;
    public final int textPadding = AndroidUtilities.dp(8);
    public final int strokeInset = AndroidUtilities.dp(2.5f);
    public final RectF bounds;
    /**
     * Lets setChecked animate only while the view is attached to a window.
     */
    public boolean attached;
    public String text;
    /**
     * draw splits this at 0.5: below it colours fade, above it the tick grows.
     */
    public float progress = 0f;
    /**
     * The current check animation, if any; it is replaced on each setChecked while attached.
     */
    public ValueAnimator animator;

    public FlatCheckBox(Context context) {
        super(context);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        checkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        width = AndroidUtilities.dp(37);
        height = AndroidUtilities.dp(22);
        bounds = new RectF();
        textPaint.setTextSize(AndroidUtilities.dp(14));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        strokePaint.setStrokeWidth(AndroidUtilities.dpf2(1.5f));
        strokePaint.setStyle(Paint.Style.STROKE);
        checkPaint.setStyle(Paint.Style.STROKE);
        checkPaint.setStrokeCap(Paint.Cap.ROUND);
        checkPaint.setStrokeWidth(AndroidUtilities.dp(2));
    }

    @Override
    public final void draw(Canvas canvas) {
        super.draw(canvas);
        float f = this.progress;
        float textProgress; 
        int colorStart, colorEnd;
        // Unchecked: a clear box with accent words; checked: an accent box with white words.
        int accent = getContext().getColor(R.color.colorAccent);
        // Over progress 0..0.5, textProgress runs 0..1. Channel by channel, the fill fades from
        // transparent to accent and the label from accent to white. At progress 0.25, textProgress
        // is 0.5, so each channel is halfway between its ends.
        if (f <= 0.5f) {
            textProgress = f / 0.5f;
            colorStart = Color.TRANSPARENT;
            colorEnd = accent;
            int c = Color.argb(
                    Color.alpha(colorStart) + (int) ((Color.alpha(colorEnd) - Color.alpha(colorStart)) * textProgress),
                    Color.red(colorStart) + (int) ((Color.red(colorEnd) - Color.red(colorStart)) * textProgress),
                    Color.green(colorStart) + (int) ((Color.green(colorEnd) - Color.green(colorStart)) * textProgress),
                    Color.blue(colorStart) + (int) ((Color.blue(colorEnd) - Color.blue(colorStart)) * textProgress)
            );
            fillPaint.setColor(c);
            colorStart = accent;
            colorEnd = Color.WHITE;
            textPaint.setColor(Color.argb(
                    Color.alpha(colorStart) + (int) ((Color.alpha(colorEnd) - Color.alpha(colorStart)) * textProgress),
                    Color.red(colorStart) + (int) ((Color.red(colorEnd) - Color.red(colorStart)) * textProgress),
                    Color.green(colorStart) + (int) ((Color.green(colorEnd) - Color.green(colorStart)) * textProgress),
                    Color.blue(colorStart) + (int) ((Color.blue(colorEnd) - Color.blue(colorStart)) * textProgress)));
        } else {
            // Past 0.5 the colours stay at their checked values.
            textProgress = 1.0f;
            textPaint.setColor(Color.WHITE);
            fillPaint.setColor(accent);
        }
        int cy = getMeasuredHeight() >> 1;
        strokePaint.setColor(accent);
        // The fill is drawn first, then the accent outline over it, both inside the bounds set in
        // onMeasure.
        canvas.drawRoundRect(bounds, width / 2.0f, width / 2.0f, fillPaint);
        canvas.drawRoundRect(bounds, width / 2.0f, width / 2.0f, strokePaint);
        if (text != null) {
            // As the fill fades in, the label slides right by up to textPadding (8dp). Adding 0.35
            // of the text size to cy lowers the baseline so the text sits roughly centred.
            float textOffset = textPadding * textProgress;
            canvas.drawText(text, (getMeasuredWidth() >> 1) + textOffset, cy + textPaint.getTextSize() * 0.35f, textPaint);
        }
        // p falls from 1 at progress 0.5 to 0 at progress 1, so the tick arms grow with 1 - p. At
        // progress 0.75, p is 0.5, so the arms are 2dp and 4dp out of 4dp and 8dp. Both arms start
        // at (7dp, 13dp) after the transform.
        float p = 2.0f - (this.progress / 0.5f);
        canvas.save();
        // Shrinks the tick to 90% around (7dp, cy), then moves its origin 12dp right and 9dp above
        // centre. restore undoes both afterwards.
        canvas.scale(0.9f, 0.9f, AndroidUtilities.dpf2(7), cy);
        canvas.translate(AndroidUtilities.dp(12), cy - AndroidUtilities.dp(9));
        if (this.progress > 0.5f) {
            checkPaint.setColor(Color.WHITE);
            canvas.drawLine(AndroidUtilities.dpf2(7), (int) AndroidUtilities.dpf2(13), (int) (AndroidUtilities.dpf2(7) - (1.0f - p) * AndroidUtilities.dp(4)), (int) (AndroidUtilities.dpf2(13) - AndroidUtilities.dp(4) * (1.0f - p)), checkPaint);
            canvas.drawLine((int) AndroidUtilities.dpf2(7), (int) AndroidUtilities.dpf2(13), (int) (AndroidUtilities.dpf2(7) + AndroidUtilities.dp(8) * (1.0f - p)), (int) (AndroidUtilities.dpf2(13) - AndroidUtilities.dp(8) * (1.0f - p)), checkPaint);
        }
        canvas.restore();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The base width is twice height (2 × 22dp), plus the label width and twice strokeInset.
        // The measured height is this.width (37dp) plus 4dp.
        int width = height << 1;
        if (text != null) {
            width += (int) textPaint.measureText(text);
        }
        setMeasuredDimension(width + (strokeInset << 1), this.width + AndroidUtilities.dp(4));
        // Bounds are set only for a non-zero width. They are inset by strokeInset plus half the
        // stroke width so the 1.5dp outline stays inside the view.
        if (getMeasuredWidth() != 0) {
            bounds.set(0, 0, getMeasuredWidth(), getMeasuredHeight());
            bounds.inset(strokeInset + strokePaint.getStrokeWidth() / 2.0f, strokeInset + strokePaint.getStrokeWidth() / 2.0f);
        }
    }

    public void setChecked(boolean checked) {
        if (attached) {
            // Listeners are removed before cancel so they are not notified of it.
            if (animator != null) {
                animator.removeAllListeners();
                animator.cancel();
            }
            // Starting from the current progress lets a reversal mid-animation continue from where
            // it is.
            animator = ValueAnimator.ofFloat(progress, checked ? 1.0f : 0f);
            animator.addUpdateListener(new CollapseUpdateListener(this, 13));
            animator.setDuration(300);
            animator.start();
        } else {
            // When detached, progress jumps to the end value; no redraw is requested here.
            progress = checked ? 1.0f : 0f;
        }
    }

    public void setText(String text) {
        this.text = text;
        // A new label changes the measured width, so layout is requested.
        requestLayout();
    }
}
