// Stand-in for Tink's HmacParameters.Variant.
package mac;

public enum MacVariant {
    TINK, CRUNCHY, LEGACY, NO_PREFIX
}
