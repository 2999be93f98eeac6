package com.chat.base.utils;

import java.util.regex.Pattern;

/** Patterns for the phone numbers and e-mail addresses found in chat text. */
public final class PatternUtils {
    private PatternUtils() {
    }

    public static final Pattern phonePattern = Pattern.compile("^\\+?[0-9][0-9\\- ]{4,18}[0-9]$");
    public static final Pattern emailPattern = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
}
