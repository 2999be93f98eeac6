/*
 * Builds, once when the class loads, an int table indexed by QualifiedName.Kind ordinal. It maps
 * CLASS to 1, PACKAGE to 2 and LOCAL to 3, and any other kind stays 0, so a switch on the table
 * can branch on these fixed case numbers.
 */
package metadata;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$QualifiedNameTable;

/**
 * Switch table for qualified name kinds.
 */
public abstract class QualifiedNameKinds {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$QualifiedNameTable$QualifiedName$Kind;

    static {
        int[] is = new int[ProtoBuf$QualifiedNameTable.QualifiedName.Kind.values().length];
        // Each NoSuchFieldError is swallowed, so if the runtime enum lacks one of these constants,
        // the table still loads and that slot stays 0.
        try {
            is[ProtoBuf$QualifiedNameTable.QualifiedName.Kind.CLASS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[ProtoBuf$QualifiedNameTable.QualifiedName.Kind.PACKAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            is[ProtoBuf$QualifiedNameTable.QualifiedName.Kind.LOCAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$QualifiedNameTable$QualifiedName$Kind = is;
    }
}
