// Stand-in for Tink's Aead as used to open an encrypted keyset.
package crypto;

import java.security.GeneralSecurityException;

public interface Decrypter {
    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
