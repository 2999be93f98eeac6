// Stand-in for an obfuscated push SDK client class: only the members this app calls.
package com.xiaomi.push;

public class f_2 {
    public final int kind;

    public f_2(int kind) {
        this.kind = kind;
    }
}
