// Stand-in for Tink's AesGcmKey: the built key (its parts stay with the builder).
package aead;

public class AesGcmKey {
}
