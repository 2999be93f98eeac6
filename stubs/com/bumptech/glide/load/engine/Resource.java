// Stand-in for Glide Resource: only the members this app calls.
package com.bumptech.glide.load.engine;

public interface Resource<Z> {
    Z get();

    void recycle();
}
