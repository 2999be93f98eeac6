// Stand-in for a push SDK device-info provider interface (obfuscated name): four optional ids (null when
// unknown).
package com.xiaomi.push;

public interface m_2 {
    String a();

    String b();

    String c();

    String g();
}
