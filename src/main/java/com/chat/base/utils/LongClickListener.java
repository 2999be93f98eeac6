/*
 * Passes the stored view, the point in slot 0 of points and the item list to a LongClickCallback.
 * Slot 0 is read when the long click happens, so whatever point is there at that moment is used. A
 * null point calls nothing, but the event is still consumed.
 */
package com.chat.base.utils;

import android.view.View;

import java.util.ArrayList;

public final class LongClickListener implements View.OnLongClickListener {
    public final LongClickCallback listener;
    public final float[][] points;
    public final View view;
    public final ArrayList items;

    public LongClickListener(LongClickCallback listener, float[][] points, View view, ArrayList items) {
        this.listener = listener;
        this.points = points;
        this.view = view;
        this.items = items;
    }

    @Override
    public final boolean onLongClick(View view) {
        float[] point = this.points[0];
        if (point != null) {
            // Passes the view given to the constructor, not the view that received the long click.
            listener.onLongClick(this.view, point, this.items, null);
        }
        return true;
    }
}
