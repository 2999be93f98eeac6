// Stand-in for Guava's LazyLogger (obfuscated name): a java.util.logging Logger made on first use.
package com.google.common.util.concurrent;

import java.util.logging.Logger;

public final class y_2 {
    public static final y_2 a = new y_2("com.google.common.io.Closer");

    private final String name;
    private volatile Logger logger;

    public y_2(String name) {
        this.name = name;
    }

    public Logger a() {
        Logger l = logger;
        if (l == null) {
            l = Logger.getLogger(name);
            logger = l;
        }
        return l;
    }
}
