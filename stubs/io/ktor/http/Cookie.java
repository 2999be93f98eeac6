// Stand-in for ktor's Cookie serializer parts: a() the cookie-encoding enum descriptor, b() the default (empty) extensions map.
package io.ktor.http;

import java.util.Collections;
import java.util.Map;

import app.serialization.EnumDescriptor;

public final class Cookie {
    private Cookie() {
    }

    /** Cookie value encodings. */
    public enum Encoding {
        RAW, DQUOTES, URI_ENCODING, BASE64_ENCODING
    }

    public static EnumDescriptor a() {
        return new EnumDescriptor("io.ktor.http.CookieEncoding", Encoding.values());
    }

    public static Map<String, String> b() {
        return Collections.emptyMap();
    }
}
