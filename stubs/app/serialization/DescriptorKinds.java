// Stand-in for kotlinx.serialization's SerialKind values (StructureKind, PrimitiveKind, PolymorphicKind) as this
// app's descriptors hold them: one marker object per kind, told apart by identity.
package app.serialization;

import io.ktor.client.plugins.s_2;

public final class DescriptorKinds {
    /** StructureKind.OBJECT, the kind of kotlin.Unit. */
    public static final s_2 unitKind = new s_2();
    public static final s_2 stringKind = new s_2();
    public static final s_2 enumKind = new s_2();
    public static final s_2 sealedKind = new s_2();
    public static final s_2 listKind = new s_2();
    public static final s_2 mapKind = new s_2();

    private DescriptorKinds() {
    }
}
