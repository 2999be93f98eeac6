// Stand-in for a Google measurement flag-group supplier: only the members this app calls.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class u6_2 {
    public static final u6_2 b = new u6_2();

    public final Supplier<Object> a = w6::new;
}
