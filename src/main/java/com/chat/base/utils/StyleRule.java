package com.chat.base.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * A CSS declaration block ("color: #ff0000; font-size: 12px") split into property/value pairs.
 */
public class StyleRule {
    public final Map<String, String> properties = new HashMap<>();

    public StyleRule(String declarations) {
        for (String part : declarations.split(";")) {
            int colon = part.indexOf(':');
            if (colon > 0) {
                properties.put(part.substring(0, colon).trim(), part.substring(colon + 1).trim());
            }
        }
    }
}
