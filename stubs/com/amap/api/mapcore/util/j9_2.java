// Stand-in for the map SDK's gesture target (obfuscated j9_2): passed along only.
package com.amap.api.mapcore.util;

public class j9_2 {
}
