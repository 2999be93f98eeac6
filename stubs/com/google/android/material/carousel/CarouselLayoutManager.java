// Stand-in for the Material carousel layout manager: only the members this app calls.
package com.google.android.material.carousel;

public class CarouselLayoutManager {
    /** Recomputes the carousel's keylines; the stand-in keeps no layout state. */
    public void v() {
    }
}
