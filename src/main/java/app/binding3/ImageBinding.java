/*
 * Pairs a LinearLayout root with an AppCompatImageView, both final and assigned once in the
 * constructor; getRoot returns the root to satisfy LayoutBinding.
 */
package app.binding3;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import layout.LayoutBinding;

public final class ImageBinding implements LayoutBinding {

    public final AppCompatImageView imageView;
    public final LinearLayout rootView;

    public ImageBinding(LinearLayout rootView, AppCompatImageView imageView) {
        this.rootView = rootView;
        this.imageView = imageView;
    }

    /**
     * Callers that need the image itself read imageView directly, since getRoot only exposes the
     * LinearLayout.
     */
    @Override
    public final View getRoot() {
        return rootView;
    }
}
