// Stand-in for an AMap util holder: only the members this app calls.
package com.amap.api.mapcore.util;

public class c1_2 {
    public Object b;
    public Object c_3;
    public Object d;
    public Object e;
}
