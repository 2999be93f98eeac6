// Stand-in for Tink's EngineFactory policy: returns an engine instance for an algorithm.
package crypto;

public interface ProviderPolicy {
    Object getInstance(String algorithm) throws java.security.GeneralSecurityException;
}
