// Stand-in for kotlin-reflect's table of Java classes that annotation constant values may have.
package app.descriptor;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ConstantValueTypes {
    public static final Set<Class<?>> TYPES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            Boolean.class, Character.class, Byte.class, Short.class, Integer.class, Float.class, Long.class,
            Double.class, String.class,
            boolean[].class, char[].class, byte[].class, short[].class, int[].class, float[].class, long[].class,
            double[].class, String[].class)));

    private ConstantValueTypes() {
    }
}
