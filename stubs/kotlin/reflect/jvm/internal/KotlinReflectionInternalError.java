// Stand-in for Kotlin reflection's internal error.
package kotlin.reflect.jvm.internal;

public class KotlinReflectionInternalError extends Error {
    public KotlinReflectionInternalError(String message) {
        super(message);
    }
}
