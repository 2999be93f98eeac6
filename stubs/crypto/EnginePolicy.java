// Stand-in for Tink's EngineWrapper policy: picks the security provider for an algorithm.
package crypto;

public interface EnginePolicy {
    Object getSecurityProvider(String algorithm);
}
