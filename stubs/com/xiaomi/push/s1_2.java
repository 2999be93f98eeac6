// Stand-in for the push packet listener.
package com.xiaomi.push;

public interface s1_2 {
    void j(k1_2 packet);

    void t(b2_2 packet);
}
