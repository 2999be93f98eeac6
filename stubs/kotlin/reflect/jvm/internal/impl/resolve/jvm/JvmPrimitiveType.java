// Stand-in for a Kotlin reflection internal JVM primitive type table.
package kotlin.reflect.jvm.internal.impl.resolve.jvm;

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

/**
 * Unlike kotlin-reflect's enum, these entries hold no JVM descriptor or wrapper class name.
 */
public enum JvmPrimitiveType {
    BOOLEAN(PrimitiveType.BOOLEAN, "boolean"),
    CHAR(PrimitiveType.CHAR, "char"),
    BYTE(PrimitiveType.BYTE, "byte"),
    SHORT(PrimitiveType.SHORT, "short"),
    INT(PrimitiveType.INT, "int"),
    FLOAT(PrimitiveType.FLOAT, "float"),
    LONG(PrimitiveType.LONG, "long"),
    DOUBLE(PrimitiveType.DOUBLE, "double");

    public final PrimitiveType primitiveType;
    public final String javaKeywordName;

    JvmPrimitiveType(PrimitiveType primitiveType, String javaKeywordName) {
        this.primitiveType = primitiveType;
        this.javaKeywordName = javaKeywordName;
    }

    public static JvmPrimitiveType get(String name) {
        for (JvmPrimitiveType type : values()) {
            if (type.javaKeywordName.equals(name)) return type;
        }
        throw new AssertionError("Non-primitive type name passed: " + name);
    }
}
