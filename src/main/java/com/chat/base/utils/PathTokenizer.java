package com.chat.base.utils;

/**
 * Cursor over SVG path data: pos indexes input, current is the character at pos (0 at the end).
 */
public final class PathTokenizer {
    public String input;
    public int pos;
    public int length;
    public char current;

    /** Steps one character on and returns the new current character. */
    public char advance() {
        if (pos < length) {
            pos++;
        }
        current = pos < length ? input.charAt(pos) : 0;
        return current;
    }

    /** Skips spaces, line breaks, tabs and commas. */
    public void skipWhitespace() {
        while (pos < length) {
            char c = input.charAt(pos);
            if (c != ' ' && c != ',' && c != '\n' && c != '\t' && c != '\r') {
                break;
            }
            pos++;
        }
        current = pos < length ? input.charAt(pos) : 0;
    }

    /** Reads the number at the cursor (0 when there is none) and skips the separators after it. */
    public float nextFloat() {
        skipWhitespace();
        int start = pos;
        if (pos < length && (input.charAt(pos) == '-' || input.charAt(pos) == '+')) {
            pos++;
        }
        boolean dot = false;
        while (pos < length) {
            char c = input.charAt(pos);
            if (c >= '0' && c <= '9') {
                pos++;
            } else if (c == '.' && !dot) {
                dot = true;
                pos++;
            } else if ((c == 'e' || c == 'E') && pos > start) {
                pos++;
                if (pos < length && (input.charAt(pos) == '-' || input.charAt(pos) == '+')) {
                    pos++;
                }
            } else {
                break;
            }
        }
        String number = input.substring(start, pos);
        float value = 0f;
        try {
            value = Float.parseFloat(number);
        } catch (NumberFormatException ignored) {
            // No digits here: counts as 0.
        }
        skipWhitespace();
        return value;
    }
}
