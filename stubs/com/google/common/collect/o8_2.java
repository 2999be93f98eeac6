// Stand-in for a Guava collection view (shrunk name): e is the backing lookup.
package com.google.common.collect;

public class o8_2 {
    public Object e;

    public o8_2(Object e) {
        this.e = e;
    }
}
