/*
 * Supplies a rounded-rectangle outline sized to the wrapped MotionButton rather than to the view
 * argument. In mode 0, button.a scales half the shorter side: a 160x80 button with a = 0.25 gets
 * radius 80 * 0.25 / 2 = 10. Any other mode uses button.b as a fixed corner radius.
 */
package app.ui2;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.MotionButton;

public final class MotionButtonOutline extends ViewOutlineProvider {

    public final MotionButton button;
    public final int mode;

    public MotionButtonOutline(MotionButton view, int mode) {
        this.button = view;
        this.mode = mode;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (mode) {
            case 0 -> {
                MotionButton button = this.button;
                int width = button.getWidth();
                int height = button.getHeight();
                // With a = 0 the corners stay square.
                outline.setRoundRect(0, 0, width, height, Math.min(width, height) * button.a / 2f);
            }
            default -> {
                MotionButton button = this.button;
                outline.setRoundRect(0, 0, button.getWidth(), button.getHeight(), button.b);
            }
        }
    }
}
