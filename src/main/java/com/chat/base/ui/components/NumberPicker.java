/*
 * Keeps an int value inside [minValue, maxValue] and shows it in inputText. All changes go through
 * setValueInternal, which wraps or clamps the value, skips calls that change nothing, and calls
 * the listener only for stepValue. setValue and the min/max setters update the value without
 * calling the listener.
 */
package com.chat.base.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Picks an int between minValue and maxValue; the current value shows in inputText. Stepping past
 * either end wraps around when wrapSelectorWheel is on.
 */
public class NumberPicker extends LinearLayout {
    public interface OnValueChangeListener {
        void onValueChange(NumberPicker picker, int oldVal, int newVal);
    }

    public final TextView inputText;
    public int minValue;
    public int maxValue;
    public int value;
    public boolean wrapSelectorWheel = true;
    public OnValueChangeListener onValueChangeListener;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inputText = new TextView(context);
        inputText.setGravity(Gravity.CENTER);
        addView(inputText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Shows the starting value 0 before any range is set.
        updateText();
    }

    public void setMinValue(int minValue) {
        this.minValue = minValue;
        // Example: with the defaults of 0, setMinValue(1) raises the value to 1. Since max 0 is
        // not above min 1, the value is clamped to 1 rather than wrapped.
        if (value < minValue) setValue(minValue);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        if (value > maxValue) setValue(maxValue);
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        setValueInternal(value, false);
    }

    /** One step up (increment) or down. */
    public void stepValue(boolean increment) {
        // Only this path calls the listener, so changes made in code stay silent.
        setValueInternal(increment ? value + 1 : value - 1, true);
    }

    private void setValueInternal(int newValue, boolean notify) {
        // Wrapping needs a range of more than one value. With min 1 and max 10, stepping up from
        // 10 gives 1, and stepping down from 1 gives 10.
        if (wrapSelectorWheel && maxValue > minValue) {
            if (newValue > maxValue) newValue = minValue;
            else if (newValue < minValue) newValue = maxValue;
        } else {
            // When not wrapping, the value is clamped into the range. With min 1 and max 10, 12
            // becomes 10.
            newValue = Math.max(minValue, Math.min(maxValue, newValue));
        }
        // An unchanged value returns early, so the text and listener are left alone.
        if (newValue == value) return;
        int old = value;
        value = newValue;
        updateText();
        if (notify && onValueChangeListener != null) {
            onValueChangeListener.onValueChange(this, old, newValue);
        }
    }

    private void updateText() {
        inputText.setText(String.valueOf(value));
    }
}
