// Stand-in for a Xiaomi push SDK callback (obfuscated name): told when new OC config data arrives.
package com.xiaomi.mipush.sdk;

public interface y_2 {
    void run();
}
