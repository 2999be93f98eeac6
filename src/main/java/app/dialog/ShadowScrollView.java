/*
 * Scroll view for CustomDialog content that paints the dialog's two shadow drawables over its
 * child after the child is drawn. Index 0 becomes a 3dp strip at the top of the visible area and
 * index 1 a 3dp strip at its bottom. Each strip is skipped while its alpha is 0, which is how
 * CustomDialog hides it.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.chat.base.utils.ViewUtils;

public final class ShadowScrollView extends ScrollView {
    public final CustomDialog dialog;

    public ShadowScrollView(@NonNull CustomDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
    }

    @Override
    public final boolean drawChild(@NonNull Canvas canvas, @NonNull View child, long drawingTime) {
        boolean result = super.drawChild(canvas, child, drawingTime);
        CustomDialog customDialog = dialog;
        // CustomDialog.onCreate fills both shadow slots before creating this view, so they are
        // present whenever it draws.
        if (customDialog.shadowDrawables[0].getPaint().getAlpha() != 0) {
            // Bounds are offset by getScrollY so the strip follows the visible area. For example,
            // scrollY 200 and a 9px strip give 200..209.
            customDialog.shadowDrawables[0].setBounds(0, getScrollY(), getMeasuredWidth(), getScrollY() + ViewUtils.dpToPxCeil(3));
            customDialog.shadowDrawables[0].draw(canvas);
        }

        if (customDialog.shadowDrawables[1].getPaint().getAlpha() != 0) {
            // The bottom strip ends at scrollY plus the view height, the lower edge of what is on
            // screen.
            customDialog.shadowDrawables[1].setBounds(0, getScrollY() + getMeasuredHeight() - ViewUtils.dpToPxCeil(3), getMeasuredWidth(), getScrollY() + getMeasuredHeight());
            customDialog.shadowDrawables[1].draw(canvas);
        }
        return result;
    }
}
