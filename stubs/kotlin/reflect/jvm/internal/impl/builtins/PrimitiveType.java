// Stand-in for a Kotlin reflection internal primitive type with its Kotlin type names (needed by JvmPrimitiveType).
package kotlin.reflect.jvm.internal.impl.builtins;

import kotlin.reflect.jvm.internal.impl.name.c_2;

public enum PrimitiveType {
    BOOLEAN("Boolean"), CHAR("Char"), BYTE("Byte"), SHORT("Short"), INT("Int"), FLOAT("Float"), LONG("Long"), DOUBLE("Double");

    public final c_2 typeFqName;
    public final c_2 arrayTypeFqName;

    PrimitiveType(String name) {
        this.typeFqName = new c_2("kotlin." + name);
        this.arrayTypeFqName = new c_2("kotlin." + name + "Array");
    }
}
