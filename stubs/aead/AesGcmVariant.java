// Stand-in for Tink's AesGcmParameters.Variant: how the key ID prefixes the output.
package aead;

public enum AesGcmVariant {
    TINK, CRUNCHY, NO_PREFIX
}
