// Stand-in for a map SDK internal GL surface holder (obfuscated name): holds the map render.
package com.amap.api.mapcore.util;

import com.autonavi.base.ae.gmap.GLMapRender;

public class e_2 {
    /** The render told when the surface is destroyed. */
    public GLMapRender j;
}
