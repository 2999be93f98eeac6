// Stand-in for the HTTP client library's URL component encoder.
package parameters;

import java.nio.charset.StandardCharsets;

public final class TextCodec {
    private TextCodec() {
    }

    /**
     * Percent-encodes every byte outside the unreserved set (letters, digits, "-._~"); the
     * options are accepted for the callers' signature and encoding is always full.
     */
    public static String convert(int start, int end, int options, String text) {
        StringBuilder sb = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xff;
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9') || c == '-' || c == '.' || c == '_' || c == '~') {
                sb.append((char) c);
            } else {
                sb.append('%').append(Character.toUpperCase(Character.forDigit(c >> 4, 16))).append(Character.toUpperCase(Character.forDigit(c & 15, 16)));
            }
        }
        return sb.toString();
    }
}
