// Stand-in for kotlin-reflect's error function descriptor (obfuscated name): a function descriptor
// standing for an unresolved function.
package kotlin.reflect.jvm.internal.impl.types.error;

import kotlin.reflect.jvm.internal.impl.descriptors.u_2;

public class b_2 extends u_2 {
}
