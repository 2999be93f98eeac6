// Stand-in for Google measurement config flags: only the members this app calls.
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class a0_2 {
    /** A config flag with a default value. */
    public static final class Flag {
        public final String name;
        private final Object defaultValue;

        Flag(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
            ALL.add(this);
        }

        /** The value, or the default when the override is null; no server config here. */
        public Object a(Object override) {
            return override != null ? override : defaultValue;
        }
    }

    private static final List<Flag> ALL = new ArrayList<>();
    /** Every flag. */
    public static final List<Flag> a = Collections.unmodifiableList(ALL);
    public static final Flag u = new Flag("measurement.sgtm.upload.backoff_http_codes", "404,429,503,504");
    public static final Flag w0 = new Flag("measurement.rb.attribution.max_retry_delay_seconds", 16);
    public static final Flag T0 = new Flag("measurement.rb.attribution.retry_disposition", Boolean.FALSE);

    private a0_2() {
    }
}
