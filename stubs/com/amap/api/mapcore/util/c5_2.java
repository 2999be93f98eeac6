// Stand-in for a map SDK internal key holder (obfuscated name): key parts, empty here.
package com.amap.api.mapcore.util;

public class c5_2 {
    public static boolean g;
    public static String b = "";
    public static String c = "";
    public static String d = "";
    public static String e = "";
    public static String f = "";

    /** The public key text; empty, as no map service is configured. */
    public String a() {
        return "";
    }
}
