// Stand-in for the push SDK's small state holder (obfuscated c1_2): one int and five untyped slots that callers fill.
package com.xiaomi.push;

public class c1_2 {
    public int a;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
}
