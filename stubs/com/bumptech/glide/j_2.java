// Stand-in for Glide's RequestManager as a lifecycle listener (obfuscated name): registers itself on its lifecycle.
package com.bumptech.glide;

import com.bumptech.glide.manager.h_2;
import com.bumptech.glide.manager.i_2;

public class j_2 implements i_2 {
    /** The lifecycle this manager listens to. */
    public final h_2 c;
    public boolean started;

    public j_2(h_2 c) {
        this.c = c;
    }

    @Override
    public void onStart() {
        started = true;
    }

    @Override
    public void onStop() {
        started = false;
    }

    @Override
    public void onDestroy() {
        started = false;
        c.c(this);
    }
}
