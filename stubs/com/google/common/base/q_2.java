// Stand-in for Guava's Function (obfuscated name): maps one value to another.
package com.google.common.base;

public interface q_2 {
    Object apply(Object input);
}
