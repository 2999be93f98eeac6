package strings;

/**
 * String helpers.
 */
public abstract class StringUtils {
    /** text without its last n characters (empty when n covers it all); flags is unused. */
    public static String dropLast(int n, int flags, String text) {
        return text.substring(0, Math.max(0, text.length() - n));
    }

    /** Same as dropLast: text without its last n characters. */
    public static String stripSuffix(int n, int flags, String text) {
        return dropLast(n, flags, text);
    }
}
