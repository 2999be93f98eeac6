package com.chat.base.utils;

import java.util.ArrayList;

/**
 * Numbers read from an SVG number list, in order.
 */
public final class FloatList {
    public final ArrayList<Float> values;

    public FloatList(ArrayList<Float> values) {
        this.values = values;
    }
}
