// Stand-in for Tink's ProtoKeySerialization (obfuscated name): a key as type URL, value, material type, prefix type and ID requirement.
package com.google.crypto.tink.internal;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.protobuf.ByteString;

import java.security.GeneralSecurityException;

public final class s_2 {
    public final String typeUrl;
    public final ByteString value;
    public final KeyData.KeyMaterialType keyMaterialType;
    public final OutputPrefixType outputPrefixType;
    public final Integer idRequirement;

    private s_2(String typeUrl, ByteString value, KeyData.KeyMaterialType keyMaterialType,
                OutputPrefixType outputPrefixType, Integer idRequirement) {
        this.typeUrl = typeUrl;
        this.value = value;
        this.keyMaterialType = keyMaterialType;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    /** create: RAW keys must have no ID requirement, every other prefix type must have one. */
    public static s_2 c(String typeUrl, ByteString value, KeyData.KeyMaterialType keyMaterialType,
                        OutputPrefixType outputPrefixType, Integer idRequirement) throws GeneralSecurityException {
        if (outputPrefixType == OutputPrefixType.RAW) {
            if (idRequirement != null) {
                throw new GeneralSecurityException("Keys with output prefix type raw should not have an id requirement.");
            }
        } else if (idRequirement == null) {
            throw new GeneralSecurityException("Keys with output prefix type different from raw should have an id requirement.");
        }
        return new s_2(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
    }
}
