// Stand-in for a Guava transforming wrapper (shrunk name): d is the wrapped view.
package com.google.common.collect;

public class i_2 {
    public Object d;

    public i_2(Object d) {
        this.d = d;
    }
}
