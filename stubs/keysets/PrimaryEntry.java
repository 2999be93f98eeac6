// Stand-in for Tink's PrimitiveSet.Entry: the primary entry of a primitive set.
package keysets;

public class PrimaryEntry {
    public final Object fullPrimitive;
    public final Object primitive;
    public final int keyId;

    public PrimaryEntry(Object fullPrimitive, Object primitive, int keyId) {
        this.fullPrimitive = fullPrimitive;
        this.primitive = primitive;
        this.keyId = keyId;
    }
}
