// Stand-in for fastjson's value-conversion function interface (obfuscated i_2).
package com.alibaba.fastjson.util;

public interface i_2 {
    Object apply(Object obj);
}
