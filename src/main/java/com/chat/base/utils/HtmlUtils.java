package com.chat.base.utils;

import org.xml.sax.Attributes;

public final class HtmlUtils {
    private HtmlUtils() {
    }

    /** The value of the named attribute, or null when absent or without attributes. */
    public static String getAttribute(String name, Attributes attributes) {
        if (attributes == null) return null;
        for (int i = 0; i < attributes.getLength(); i++) {
            if (name.equals(attributes.getLocalName(i)) || name.equals(attributes.getQName(i))) {
                return attributes.getValue(i);
            }
        }
        return null;
    }
}
