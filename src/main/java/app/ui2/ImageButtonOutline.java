/*
 * Supplies a rounded-rectangle outline sized to the wrapped ImageFilterButton rather than to the
 * view argument. Mode 0 treats button.c as a fraction of the shorter side: a 200x100 button with c
 * = 0.5 gets radius 100 * 0.5 / 2 = 25. Any other mode uses button.d directly as the radius.
 */
package app.ui2;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterButton;

public final class ImageButtonOutline extends ViewOutlineProvider {

    public final ImageFilterButton button;
    public final int mode;

    public ImageButtonOutline(ImageFilterButton view, int mode) {
        this.button = view;
        this.mode = mode;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (mode) {
            case 0 -> {
                ImageFilterButton button = this.button;
                int width = button.getWidth();
                int height = button.getHeight();
                // c = 1 gives a radius of half the shorter side, which rounds that side fully.
                outline.setRoundRect(0, 0, width, height, Math.min(width, height) * button.c / 2f);
            }
            default -> {
                ImageFilterButton button = this.button;
                outline.setRoundRect(0, 0, button.getWidth(), button.getHeight(), button.d);
            }
        }
    }
}
