// Stand-in for Tink's MutableSerializationRegistry (obfuscated name): key parsers by type URL.
package com.google.crypto.tink.internal;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class m_2 {
    /** A parser from a key serialization to a key object. */
    public interface KeyParser {
        Object parse(s_2 serialization) throws GeneralSecurityException;
    }

    /** The global registry. */
    public static final m_2 b = new m_2();

    private final Map<String, KeyParser> parsers = new ConcurrentHashMap<>();

    /** Registers the parser for keys of the type URL. */
    public void c(String typeUrl, KeyParser parser) {
        parsers.put(typeUrl, parser);
    }

    /**
     * parseKeyWithLegacyFallback: the registered parser's key, or, without a parser, the
     * serialization itself standing as a legacy key.
     */
    public Object a(s_2 serialization) throws GeneralSecurityException {
        KeyParser parser = parsers.get(serialization.typeUrl);
        return parser == null ? serialization : parser.parse(serialization);
    }
}
