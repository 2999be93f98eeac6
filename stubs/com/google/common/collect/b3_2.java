// Stand-in for Guava's ImmutableList.Builder (shrunk name): collects elements in order.
package com.google.common.collect;

import java.util.ArrayList;
import java.util.List;

public class b3_2 {
    public final List<Object> contents = new ArrayList<>();

    /** add. */
    public b3_2 w0(Object element) {
        if (element == null) throw new NullPointerException("element");
        contents.add(element);
        return this;
    }

    /** build. */
    public ImmutableList<Object> build() {
        return ImmutableList.copyOf(contents);
    }
}
