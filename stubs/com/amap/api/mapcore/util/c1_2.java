// Stand-in for an AMap util holder: only the members this app calls.
package com.amap.api.mapcore.util;

public class c1_2 {
    public Object b;
    public Object c_3;
    public Object d;
    public Object e;
    /** The surface processor this node hands outputs to. */
    public Object a_5;

    public c1_2() {
    }

    /** Builder of an SDK-info record: product, version, name and a mode flag. */
    public c1_2(String product, String version, String name, int mode) {
        this.c_3 = product;
        this.d = version;
        this.e = name;
    }

    /** Sets the SDK's class names. */
    public c1_2 c(String[] classes) {
        this.classesValue = classes;
        return this;
    }

    private String[] classesValue = new String[0];

    /** Builds the SDK-info record. */
    public v4_2 a() {
        v4_2 info = new v4_2();
        info.product = (String) c_3;
        info.version = (String) d;
        info.g = (String) e;
        info.classes = classesValue;
        return info;
    }
}
