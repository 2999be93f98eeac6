// Stand-in for ktor's CaseInsensitiveString (obfuscated name): text compared and hashed without case.
package io.ktor.util;

import java.util.Locale;

public final class f_2 {
    public final String a;
    private final int hash;

    public f_2(String content) {
        this.a = content;
        this.hash = content.toLowerCase(Locale.ROOT).hashCode();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f_2 && ((f_2) other).a.equalsIgnoreCase(a);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public String toString() {
        return a;
    }
}
