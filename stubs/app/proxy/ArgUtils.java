// Stand-in for the compiler-generated string-concatenation and list helpers (desugared code).
package app.proxy;

import java.util.List;

public final class ArgUtils {
    /** The context a push client's argument holder carries (vivo push tasks read it). */
    public android.content.Context context;

    private ArgUtils() {
    }

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) sb.append(part);
        return sb.toString();
    }

    public static String concatNumber(int number, String suffix) {
        return number + suffix;
    }

    public static String appendValue(StringBuilder sb, Object value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String format(Object value, String prefix) {
        return prefix + value;
    }

    /** The element n places from the end (1 is the last). */
    public static Object getFromEnd(int n, List<?> list) {
        return list.get(list.size() - n);
    }
}
