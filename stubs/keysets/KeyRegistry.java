// Stand-in for Tink's Registry: builds primitives through the real Tink registry.
package keysets;

import com.google.crypto.tink.Registry;
import com.google.protobuf.ByteString;

import java.security.GeneralSecurityException;

public final class KeyRegistry {
    private KeyRegistry() {
    }

    public static Object primitiveFromKeyData(String typeUrl, ByteString value, Class<?> primitiveClass) throws GeneralSecurityException {
        return Registry.getPrimitive(typeUrl, value, primitiveClass);
    }

    /** Full primitives from parsed keys are not offered here. */
    public static Object primitiveFromKey(Object key, Class<?> primitiveClass) throws GeneralSecurityException {
        throw new GeneralSecurityException("No full primitive for " + key);
    }
}
