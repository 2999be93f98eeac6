// Stand-in for a fastjson field-info record (shrunk name): the field's declared type (s).
package com.alibaba.fastjson.util;

import java.lang.reflect.Type;

public class h_2 {
    public final String a;
    public final Type s;

    public h_2(String name, Type fieldType) {
        this.a = name;
        this.s = fieldType;
    }
}
