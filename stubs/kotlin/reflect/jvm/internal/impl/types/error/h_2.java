// Stand-in for kotlin-reflect's ErrorUtils (obfuscated name): builds error types that name their cause.
package kotlin.reflect.jvm.internal.impl.types.error;

import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.a0_2;
import kotlin.reflect.jvm.internal.impl.types.n0_2;

public final class h_2 {
    private h_2() {
    }

    /** An error type of the given kind; the arguments fill in its debug message. */
    public static a0_2 c(ErrorTypeKind kind, String... formatParams) {
        return new a0_2(new ErrorConstructor(kind, formatParams), Collections.emptyList(), false);
    }

    /** Constructor of an error type: no parameters, only its kind and message arguments. */
    public static final class ErrorConstructor implements n0_2 {
        public final ErrorTypeKind kind;
        public final String[] formatParams;

        ErrorConstructor(ErrorTypeKind kind, String[] formatParams) {
            this.kind = kind;
            this.formatParams = formatParams;
        }

        @Override
        public List<?> getParameters() {
            return Collections.emptyList();
        }

        @Override
        public String toString() {
            return "[Error type: " + kind + " " + String.join(", ", formatParams) + "]";
        }
    }
}
