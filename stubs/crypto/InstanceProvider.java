// Stand-in for Tink's EngineFactory wrapper: creates an engine for an algorithm from a provider (null = default).
package crypto;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface InstanceProvider {
    Object create(String algorithm, Provider provider) throws GeneralSecurityException;
}
