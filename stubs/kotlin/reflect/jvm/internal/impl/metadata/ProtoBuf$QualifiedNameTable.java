// Stand-in for Kotlin metadata's ProtoBuf.QualifiedNameTable (kotlin-reflect): only the QualifiedName.Kind enum.
package kotlin.reflect.jvm.internal.impl.metadata;

public final class ProtoBuf$QualifiedNameTable {
    private ProtoBuf$QualifiedNameTable() {
    }

    public static final class QualifiedName {
        private QualifiedName() {
        }

        public enum Kind {
            CLASS,
            PACKAGE,
            LOCAL
        }
    }
}
