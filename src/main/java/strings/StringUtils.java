package strings;

/**
 * String helpers.
 */
public abstract class StringUtils {
    /** text without its last n characters (empty when n covers it all); flags is unused. */
    public static String dropLast(int n, int flags, String text) {
        return text.substring(0, Math.max(0, text.length() - n));
    }
}
