// Stand-in for Tink's AesGcmParameters: key size and output variant.
package aead;

public class AesGcmParams {
    public final int keySizeBytes;
    public final AesGcmVariant variant;

    public AesGcmParams(int keySizeBytes, AesGcmVariant variant) {
        this.keySizeBytes = keySizeBytes;
        this.variant = variant;
    }
}
