// Stand-in for an obfuscated Kotlin reflection descriptor interface (marker).
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface r0_2 {
}
