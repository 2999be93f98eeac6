// Stand-in for kotlin-reflect's shaded protobuf Internal.EnumLite (obfuscated name): an enum entry with a wire number.
package kotlin.reflect.jvm.internal.impl.protobuf;

public interface q_2 {
    int getNumber();
}
