// Stand-in for kotlin-reflect's metadata ProtoBuf: only the MemberKind enum this app calls.
package kotlin.reflect.jvm.internal.impl.metadata;

public final class ProtoBuf {
    private ProtoBuf() {
    }

    public enum MemberKind {
        DECLARATION(0), FAKE_OVERRIDE(1), DELEGATION(2), SYNTHESIZED(3);

        private final int value;

        MemberKind(int value) {
            this.value = value;
        }

        public int getNumber() {
            return value;
        }

        /** The kind with this number, or null for an unknown one. */
        public static MemberKind valueOf(int value) {
            for (MemberKind kind : values()) {
                if (kind.value == value) {
                    return kind;
                }
            }
            return null;
        }
    }
}
