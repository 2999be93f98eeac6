package com.chat.base.utils;

import android.view.View;

import java.util.ArrayList;

/** Gets a long press on view at the screen point where it was pressed, with the popup items to show. */
public interface LongClickCallback {
    void onLongClick(View view, float[] point, ArrayList items, Object extra);
}
