// Stand-in for jsoup's StringUtil.appendNormalisedWhitespace: collapses runs of whitespace into one space.
package whitespace;

public final class WhitespaceUtil {
    private WhitespaceUtil() {
    }

    public static void appendNormalised(String text, StringBuilder accum, boolean stripLeading) {
        boolean lastWasWhite = false;
        boolean reachedNonWhite = false;
        int len = text.length();
        for (int i = 0; i < len; ) {
            int c = text.codePointAt(i);
            boolean white = c == ' ' || c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == 160;
            if (white) {
                if (!(stripLeading && !reachedNonWhite) && !lastWasWhite) {
                    accum.append(' ');
                    lastWasWhite = true;
                }
            } else if (c != 8203 && c != 173) {
                accum.appendCodePoint(c);
                lastWasWhite = false;
                reachedNonWhite = true;
            }
            i += Character.charCount(c);
        }
    }
}
