/*
 * Supplies a rounded-rectangle outline sized to the wrapped ImageFilterView, ignoring the view
 * argument. In mode 0, filterView.f is a fraction of the shorter side: a 300x120 view with f = 1
 * gets radius 120 * 1 / 2 = 60. Every other mode passes filterView.g straight through as the
 * corner radius.
 */
package app.ui2;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.constraintlayout.utils.widget.ImageFilterView;

public final class ImageFilterViewOutline extends ViewOutlineProvider {

    public final ImageFilterView view;
    public final int mode;

    public ImageFilterViewOutline(ImageFilterView view, int mode) {
        this.view = view;
        this.mode = mode;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        switch (mode) {
            case 0 -> {
                ImageFilterView filterView = this.view;
                int width = filterView.getWidth();
                int height = filterView.getHeight();
                // The radius tracks the current size, so it changes whenever the view is resized
                // and the outline is recomputed.
                outline.setRoundRect(0, 0, width, height, Math.min(width, height) * filterView.f / 2f);
            }
            default -> {
                ImageFilterView filterView = this.view;
                outline.setRoundRect(0, 0, filterView.getWidth(), filterView.getHeight(), filterView.g);
            }
        }
    }
}
