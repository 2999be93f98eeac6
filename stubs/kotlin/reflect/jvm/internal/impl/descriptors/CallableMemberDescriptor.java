// Stand-in for a Kotlin reflection internal callable member descriptor: only the members this app calls.
package kotlin.reflect.jvm.internal.impl.descriptors;

public interface CallableMemberDescriptor {
    enum Kind { DECLARATION, FAKE_OVERRIDE, DELEGATION, SYNTHESIZED }
}
