// Stand-in for a Play services string helper: joins two strings.
package support;

public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(String first, String second) {
        return String.valueOf(first).concat(String.valueOf(second));
    }
}
