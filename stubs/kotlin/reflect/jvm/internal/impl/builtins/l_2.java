// Stand-in for kotlin-reflect's StandardNames (shrunk name): the unit type's name (d).
package kotlin.reflect.jvm.internal.impl.builtins;

import kotlin.reflect.jvm.internal.impl.name.c_2;

public final class l_2 {
    /** An unsafe fully qualified name: g() gives the safe one. */
    public static final class UnsafeName {
        private final String name;

        public UnsafeName(String name) {
            this.name = name;
        }

        public c_2 g() {
            return new c_2(name);
        }
    }

    public static final UnsafeName d = new UnsafeName("kotlin.Unit");

    private l_2() {
    }
}
