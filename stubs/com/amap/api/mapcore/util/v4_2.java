// Stand-in for a map SDK internal SDK-info record (obfuscated name): product, version, name, classes.
package com.amap.api.mapcore.util;

public class v4_2 {
    public String product;
    public String version;
    public String g;
    public String[] classes = new String[0];

    /** Product name. */
    public String a() {
        return product;
    }

    /** Version. */
    public String b() {
        return version;
    }

    /** Class names of the SDK. */
    public String[] d() {
        return classes;
    }
}
