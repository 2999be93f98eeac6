// Stand-in for the map SDK's device flag holder (obfuscated name): b holds the current flags object.
package com.amap.api.mapcore.util;

public class q4_2 {
    public Object b;
}
