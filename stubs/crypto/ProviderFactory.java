// Stand-in for Tink's EngineWrapper: gets a JCE engine instance (Cipher, KeyAgreement...) for an
// algorithm from a provider, or from the default providers when the provider is null.
package crypto;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface ProviderFactory {
    Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
