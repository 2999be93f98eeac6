// Stand-in for Tink's EngineWrapper: gets an engine instance for an algorithm from a provider.
package crypto;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface EngineWrapper {
    Object getInstance(String algorithm, Provider provider) throws GeneralSecurityException;
}
