// Stand-in for a Google measurement flag-group supplier: only the members this app calls.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class c9_2 {
    public static final c9_2 b = new c9_2();

    public final Supplier<Object> a = e9_2::new;
}
