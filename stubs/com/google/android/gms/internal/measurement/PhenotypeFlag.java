// Stand-in for a Google measurement config flag: only the members this app calls.
package com.google.android.gms.internal.measurement;

public final class PhenotypeFlag {
    public final String name;
    private final Object defaultValue;

    public PhenotypeFlag(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    /** The flag's value; no server config here, so the default. */
    public Object b() {
        return defaultValue;
    }
}
