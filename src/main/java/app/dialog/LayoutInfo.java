/*
 * Immutable holder pairing a StaticLayout with an x offset and gravity. It precomputes the first
 * line's left edge and width, both 0 when the layout is null or empty.
 */
package app.dialog;

import android.text.StaticLayout;

public final class LayoutInfo {
    public final StaticLayout layout;
    public final float offsetX;
    public final float firstLineLeft;
    public final float firstLineWidth;
    public final int gravity;

    public LayoutInfo(StaticLayout layout, float offsetX, int gravity) {
        this.layout = layout;
        this.offsetX = offsetX;
        this.gravity = gravity;
        firstLineLeft = layout != null && layout.getLineCount() > 0 ? layout.getLineLeft(0) : 0;
        firstLineWidth = layout != null && layout.getLineCount() > 0 ? layout.getLineWidth(0) : 0;
    }
}
