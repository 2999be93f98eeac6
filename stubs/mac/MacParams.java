// Stand-in for Tink's HmacParameters: key size, tag size and variant.
package mac;

public class MacParams {
    public final int keySizeBytes;
    public final int tagSizeBytes;
    public final MacVariant variant;

    public MacParams(int keySizeBytes, int tagSizeBytes, MacVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.tagSizeBytes = tagSizeBytes;
        this.variant = variant;
    }
}
