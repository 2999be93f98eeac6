package app.text;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import editor.EditorTool;

/**
 * One style button of a rich-text editor (bold or italic): applies or removes its StyleSpan over
 * the selection of textView, and shows whether the style is on through the button's selected state.
 * While on, it styles the text typed next (as an editor tool).
 */
public class TextSelectionHelper implements EditorTool {
    public final TextView textView;
    /** android.graphics.Typeface style of the spans, e.g. Typeface.BOLD. */
    public final int style;
    /** The toggle button; may be null. */
    public final View button;
    public boolean active;

    public TextSelectionHelper(TextView textView, int style, View button) {
        this.textView = textView;
        this.style = style;
        this.button = button;
    }

    public void setActive(boolean active) {
        this.active = active;
        if (button != null) {
            button.setSelected(active);
        }
    }

    /** Styles start..end; spans of the style that overlap or touch it become one span with it. */
    public void applyStyle(int start, int end) {
        Editable text = textView.getEditableText();
        if (text == null || start >= end) {
            return;
        }
        for (StyleSpan span : text.getSpans(Math.max(0, start - 1), Math.min(text.length(), end + 1), StyleSpan.class)) {
            if (span.getStyle() != style) {
                continue;
            }
            start = Math.min(start, text.getSpanStart(span));
            end = Math.max(end, text.getSpanEnd(span));
            text.removeSpan(span);
        }
        // Exclusive at both ends: text typed next to the span is styled only while the tool is on.
        text.setSpan(new StyleSpan(style), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** Unstyles start..end; parts of a span outside the range keep the style. */
    public void removeStyle(int start, int end) {
        Editable text = textView.getEditableText();
        if (text == null || start >= end) {
            return;
        }
        for (StyleSpan span : text.getSpans(start, end, StyleSpan.class)) {
            if (span.getStyle() != style) {
                continue;
            }
            int spanStart = text.getSpanStart(span);
            int spanEnd = text.getSpanEnd(span);
            text.removeSpan(span);
            if (spanStart < start) {
                text.setSpan(new StyleSpan(style), spanStart, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (spanEnd > end) {
                text.setSpan(new StyleSpan(style), end, spanEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    @Override
    public void applyToRange(int start, int end) {
        if (active) {
            applyStyle(start, end);
        }
    }
}
