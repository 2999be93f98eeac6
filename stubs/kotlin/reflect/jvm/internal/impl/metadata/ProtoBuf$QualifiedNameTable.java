// Stand-in for kotlin-reflect's ProtoBuf.QualifiedNameTable (named by its binary name, as the app imports it): only the name kinds.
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
