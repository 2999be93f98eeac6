/*
 * Wraps the platform Switch so listeners can tell taps from code changes: performClick raises
 * fromUser around the click, and the checked-change listener fires inside that click, so an
 * OnSwitchListener can read fromUser while it runs.
 */
package com.chat.base.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.Switch;

/**
 * On/off switch that tells whether the last change came from the user (fromUser) rather than
 * from code.
 */
public class SwitchView extends Switch {
    public interface OnSwitchListener {
        void onSwitch(SwitchView switchView, boolean isChecked);
    }

    /**
     * True only while performClick runs; a setChecked call from code leaves it false.
     */
    public boolean fromUser;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean performClick() {
        fromUser = true;
        try {
            return super.performClick();
        } finally {
            // Resets in finally so the flag cannot stay stuck at true if the click throws.
            fromUser = false;
        }
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        // Replaces any earlier checked-change listener; a null listener leaves a wrapper that does
        // nothing.
        setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
            if (listener != null) {
                listener.onSwitch(this, checked);
            }
        });
    }
}
