// Stand-in for the Mi push name/value pair: only the members this app calls.
package com.xiaomi.push;

public class p_2 {
    public final String a;
    public final String b;

    public p_2(String name, String value) {
        this.a = name;
        this.b = value;
    }
}
