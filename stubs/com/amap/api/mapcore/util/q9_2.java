// Stand-in for a map SDK internal UI settings (obfuscated name): the switch values and the delegate.
package com.amap.api.mapcore.util;

public class q9_2 {
    public x0_2 a;
    public boolean e;
    public boolean g;
    public boolean h;
    public boolean i;
    public boolean j;
    public boolean m;
}
