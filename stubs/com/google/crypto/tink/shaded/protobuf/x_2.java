// Stand-in for protobuf ExtensionRegistryLite access (Tink-shaded, obfuscated name): the empty registry.
package com.google.crypto.tink.shaded.protobuf;

import com.google.protobuf.ExtensionRegistryLite;

public final class x_2 {
    private x_2() {
    }

    /** getEmptyRegistry. */
    public static ExtensionRegistryLite a() {
        return ExtensionRegistryLite.getEmptyRegistry();
    }
}
