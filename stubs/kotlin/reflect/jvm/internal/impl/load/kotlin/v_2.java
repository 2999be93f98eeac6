// Stand-in for kotlin-reflect's MemberSignature (shrunk name): a JVM member signature string.
package kotlin.reflect.jvm.internal.impl.load.kotlin;

public final class v_2 {
    public final String a;

    public v_2(String signature) {
        this.a = signature;
    }

    @Override
    public String toString() {
        return a;
    }
}
