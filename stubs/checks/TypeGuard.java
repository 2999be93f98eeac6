// Stand-in for Kotlin's parameter null check: a null value throws NullPointerException.
package checks;

public final class TypeGuard {
    private TypeGuard() {
    }

    public static void check(Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null");
        }
    }
}
