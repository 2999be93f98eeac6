// Stand-in for Guava's TypeResolver type table (shrunk name): the bindings a resolver uses.
package com.google.common.reflect;

public class f_2 {
    public f_2() {
    }
}
