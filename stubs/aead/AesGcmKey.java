// Stand-in for Tink's AesGcmKey: the built key, with its parameters, key material, output prefix and ID.
package aead;

import bytes.ByteSequence;
import keys.SecretKeyBytes;

public class AesGcmKey {
    public final AesGcmParams parameters;
    public final SecretKeyBytes keyBytes;
    public final ByteSequence outputPrefix;
    public final Integer idRequirement;

    public AesGcmKey(AesGcmParams parameters, SecretKeyBytes keyBytes, ByteSequence outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.keyBytes = keyBytes;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
