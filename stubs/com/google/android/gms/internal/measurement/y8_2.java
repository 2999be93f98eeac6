// Stand-in for a Google measurement feature flag: only the members this app calls. Flags are off.
package com.google.android.gms.internal.measurement;

public final class y8_2 {
    /** The flag's value source. */
    public static final Flag a = new Flag();

    public static final class Flag {
        public Object b() {
            return Boolean.FALSE;
        }
    }
}
