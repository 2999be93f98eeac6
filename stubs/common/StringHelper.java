// Stand-in for the vivo push SDK's string builder helper.
package common;

public final class StringHelper {
    private StringHelper() {
    }

    /** prefix + value + suffix, as a builder to append to. */
    public static StringBuilder wrap(Object value, String prefix, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }
}
