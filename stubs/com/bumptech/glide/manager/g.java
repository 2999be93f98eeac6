// Stand-in for a Glide manager listener: only the members this app calls.
package com.bumptech.glide.manager;

public interface g {
    void d(androidx.fragment.app.f0_2 activity);

    void e(int progress);

    void f();
}
