// Stand-in for an obfuscated push SDK client class: only the members this app calls.
package com.xiaomi.push;

public class f_2 {
    public final int kind;
    /** The application, held weakly (set by the app at start-up). */
    public Object a;
    /** The app's package name (set by the app at start-up). */
    public Object b;

    public f_2(int kind) {
        this.kind = kind;
    }
}
