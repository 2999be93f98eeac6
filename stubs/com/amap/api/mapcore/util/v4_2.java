// Stand-in for a map SDK internal cached location (obfuscated name).
package com.amap.api.mapcore.util;

public class v4_2 {
}
