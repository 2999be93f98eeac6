// Stand-in for a map SDK internal callback interface (obfuscated name).
package com.amap.api.mapcore.util;

public interface b8_2 {
}
