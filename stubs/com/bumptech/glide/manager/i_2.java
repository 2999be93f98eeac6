// Stand-in for Glide's LifecycleListener (obfuscated name).
package com.bumptech.glide.manager;

public interface i_2 {
    void onStart();

    void onStop();

    void onDestroy();

    /** onStart under its obfuscated name. */
    default void k() {
        onStart();
    }
}
