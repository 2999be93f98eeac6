// Stand-in for a map SDK internal map loader (obfuscated name): context, delegate and a pending task.
package com.amap.api.mapcore.util;

import java.lang.ref.Reference;

public class k6 {
    public static boolean f;
    public Reference a;
    public x0_2 b;
    public j6_2 c;
}
