// Stand-in for a Google measurement flag-group supplier: only the members this app calls.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class p7_2 {
    public static final p7_2 b = new p7_2();

    public final Supplier<Object> a = r7_2::new;
}
