/*
 * Routes accessibility steps and values to one of two widgets chosen by kind: kind 0 treats target
 * as a NumberPicker, and any other kind treats it as a SeekBarView. For the seek bar, a step moves
 * progress by 0.05, clamped to 0..1. Both seek-bar paths set internalChange while calling
 * setProgress and the delegate, then clear it. performAccessibilityAction adds extra handling only
 * when kind is exactly 1; every other kind goes straight to super.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chat.base.ui.components.NumberPicker;
import com.chat.base.ui.components.SeekBarView;

public final class AccessibilityStepper extends AccessibilityHelper {
    public final int kind;
    public final ViewGroup target;

    public AccessibilityStepper(ViewGroup toDial, int kind) {
        super();
        this.kind = kind;
        target = toDial;
    }

    @Override
    public final void performStep(boolean decrement) {
        switch (kind) {
            // The picker takes an increment flag, so a decrement request is inverted before it is
            // passed on.
            case 0 -> ((NumberPicker) target).stepValue(!decrement);
            default -> {
                SeekBarView seekBarView = (SeekBarView) target;
                if (seekBarView.delegate != null) seekBarView.delegate.getClass();
                float dx = decrement ? -0.05f : 0.05f;
                // Clamping keeps progress inside 0..1. For example, 0.98 + 0.05 gives 1.03, which
                // becomes 1.0, and 0.02 - 0.05 gives -0.03, which becomes 0.0.
                final float newProgress = Math.min(1.0f, Math.max(0.0f, seekBarView.getProgress() + dx));
                // internalChange stays true across both setProgress and the delegate callback,
                // which receives fromUser = true.
                seekBarView.internalChange = true;
                seekBarView.setProgress(newProgress);
                if (seekBarView.delegate != null) {
                    seekBarView.delegate.onProgressChanged(newProgress, true);
                }
                seekBarView.internalChange = false;
            }
        }
    }

    @Override
    public final CharSequence getValueText() {
        return switch (kind) {
            // Only the picker exposes value text, read live from its input field; seek bars return
            // null.
            case 0 -> ((NumberPicker) target).inputText.getText();
            default -> null;
        };
    }

    @Override
    public final boolean canDecrement() {
        return switch (kind) {
            // The picker always allows both directions, while the seek bar refuses a step once
            // progress has reached 0 or 1.
            case 0 -> true;
            default -> ((SeekBarView) target).getProgress() > 0;
        };
    }

    @Override
    public final boolean canIncrement() {
        return switch (kind) {
            case 0 -> true;
            default -> ((SeekBarView) target).getProgress() < 1;
        };
    }

    @Override
    public boolean performAccessibilityAction(@NonNull View host, int action, Bundle args) {
        if (kind == 1) {
            // The base helper gets first chance; the progress-argument path runs only when super
            // declines the action.
            boolean wasPerformed = super.performAccessibilityAction(host, action, args);
            if (!wasPerformed) {
                if (action == h1.d_2.o.a()) {
                    // The float is read from the action's progress argument and applied as read.
                    final float newProgress = args.getFloat("android.view.accessibility.action.ARGUMENT_PROGRESS_VALUE");
                    SeekBarView seekBarView = (SeekBarView) target;
                    seekBarView.internalChange = true;
                    seekBarView.setProgress(newProgress);
                    if (seekBarView.delegate != null) {
                        seekBarView.delegate.onProgressChanged(newProgress, true);
                    }
                    seekBarView.internalChange = false;
                    return true;
                } else {
                    return false;
                }
            } else {
                return true;
            }
        } else {
            return super.performAccessibilityAction(host, action, args);
        }
    }
}
