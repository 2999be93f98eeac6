/*
 * Movement method for TextViews with two behaviours chosen by mode. Mode 0 defers to
 * LinkMovementMethod and clears the highlight selection when the finger lifts or the gesture is
 * cancelled. Any other mode maps the touch point to a character offset itself. It then clicks the
 * ClickableSpan or ClickableImageSpan at that offset on release and highlights the span's range on
 * press.
 */
package com.chat.base.utils;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import app.dialog.ClickableImageSpan;

public final class LinkTouchMethod extends LinkMovementMethod {
    /**
     * This class never assigns this field.
     */
    public static LinkTouchMethod instance;
    public final int mode;

    public LinkTouchMethod(int i) {
        this.mode = i;
    }

    @Override
    public final boolean onTouchEvent(TextView view, Spannable buffer, MotionEvent event) {
        switch (this.mode) {
            case 0:
                try {
                    boolean result = super.onTouchEvent(view, buffer, event);
                    if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                        // Clearing the selection here stops the link from staying highlighted
                        // after the tap ends.
                        Selection.removeSelection(buffer);
                    }
                    return result;
                } catch (Exception e) {
                    return false;
                }
            default:
                int action = event.getAction();
                boolean handled = false;
                // Other actions, such as ACTION_MOVE, return false without reaching the base
                // class.
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
                    int x = (int) event.getX();
                    int y = (int) event.getY();
                    // Touch coordinates are moved into layout space by subtracting padding and
                    // adding scroll, for example x 50, left padding 10 and scrollX 20 give 60.
                    int offsetX = x - view.getTotalPaddingLeft();
                    int offsetY = y - view.getTotalPaddingTop();
                    int totalOffsetX = view.getScrollX() + offsetX;
                    int totalOffsetY = view.getScrollY() + offsetY;
                    Layout layout = view.getLayout();
                    // The line is found from the vertical position first, then the character
                    // offset along that line.
                    int offset = layout.getOffsetForHorizontal(layout.getLineForVertical(totalOffsetY), totalOffsetX);
                    ClickableSpan[] spans = buffer.getSpans(offset, offset, ClickableSpan.class);
                    ClickableImageSpan[] imageSpans = buffer.getSpans(offset, offset, ClickableImageSpan.class);
                    // A ClickableSpan at the offset takes precedence over an image span at the
                    // same place.
                    if (spans.length != 0) {
                        if (action == MotionEvent.ACTION_UP) {
                            spans[0].onClick(view);
                        } else if (action == MotionEvent.ACTION_DOWN) {
                            // Selecting the span's range highlights it while the finger is down.
                            Selection.setSelection(buffer, buffer.getSpanStart(spans[0]), buffer.getSpanEnd(spans[0]));
                        }
                    } else {
                        // With no span under the finger, the selection is cleared and the event is
                        // reported as not handled.
                        if (imageSpans.length == 0) {
                            Selection.removeSelection(buffer);
                            return handled;
                        }
                        if (action == MotionEvent.ACTION_UP) {
                            imageSpans[0].onClick(view);
                        } else if (action == MotionEvent.ACTION_DOWN) {
                            Selection.setSelection(buffer, buffer.getSpanStart(imageSpans[0]), buffer.getSpanEnd(imageSpans[0]));
                        }
                    }
                    handled = true;
                }
                return handled;
        }
    }
}
