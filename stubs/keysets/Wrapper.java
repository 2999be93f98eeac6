// Stand-in for Tink's PrimitiveWrapper: turns a primitive set into one primitive.
package keysets;

import java.security.GeneralSecurityException;

public interface Wrapper {
    Class<?> inputClass();

    Object wrap(Object primitiveSet) throws GeneralSecurityException;
}
