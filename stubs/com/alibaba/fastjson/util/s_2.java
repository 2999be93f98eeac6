// Stand-in for fastjson's TypeUtils helpers (obfuscated s_2): only the members this app calls.
package com.alibaba.fastjson.util;

import java.math.BigDecimal;

public final class s_2 {
    private s_2() {
    }

    /** The long value of a decimal, dropping any fraction. */
    public static long b0(BigDecimal decimal) {
        return decimal.longValue();
    }

    /** Whether the text is an integer literal: digits with an optional leading sign. */
    public static boolean W(String text) {
        if (text == null || text.isEmpty()) {
            return false;
        }
        int start = text.charAt(0) == '-' || text.charAt(0) == '+' ? 1 : 0;
        if (start == text.length() || text.length() - start > 19) {
            return false;
        }
        for (int i = start; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        return true;
    }
}
