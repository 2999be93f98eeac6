/*
 * Text-view button whose background is rebuilt from its text color, and which drops to half
 * opacity when disabled. Both variants behave the same; variant 0 sets the background through the
 * older setBackgroundDrawable call.
 */
package app.dialog;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;

import com.chat.base.utils.ViewUtils;
import theme.PaintHolder;

public final class ButtonTextView extends AppCompatTextView {
    public final int variant;
    public ButtonTextView(Context context, int variant) {
        super(context);
        this.variant = variant;
    }

    /**
     * Each text-color change also replaces the background with one built by
     * PaintHolder.createButtonBackground from a 6dp radius and the same color, so the two always
     * match.
     */
    @Override
    public final void setTextColor(@ColorInt int color) {
        switch (variant) {
            case 0 -> {
                super.setTextColor(color);
                setBackgroundDrawable(PaintHolder.createButtonBackground(ViewUtils.dpToPxCeil(6), color));
            }
            default -> {
                super.setTextColor(color);
                setBackground(PaintHolder.createButtonBackground(ViewUtils.dpToPxCeil(6), color));
            }
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        switch (variant) {
            case 0 -> {
                super.setEnabled(enabled);
                // A disabled button stays visible at 50% alpha instead of being hidden.
                setAlpha(enabled ? 1f : 0.5f);
            }
            default -> {
                super.setEnabled(enabled);
                setAlpha(enabled ? 1f : 0.5f);
            }
        }
    }
}
