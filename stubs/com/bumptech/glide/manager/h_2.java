// Stand-in for Glide's Lifecycle (obfuscated name): f adds a lifecycle listener, c removes it.
package com.bumptech.glide.manager;

public interface h_2 {
    void f(i_2 listener);

    void c(i_2 listener);
}
