// Stand-in for a kotlin-reflect class loader owner (obfuscated name): only its type is used by this app.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

public class h_2 {
}
