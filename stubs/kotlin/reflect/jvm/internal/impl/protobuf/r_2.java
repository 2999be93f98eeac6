// Stand-in for kotlin-reflect's shaded protobuf enum lookup interface (obfuscated r_2, EnumLiteMap).
package kotlin.reflect.jvm.internal.impl.protobuf;

public interface r_2 {
    Object f(int number);
}
