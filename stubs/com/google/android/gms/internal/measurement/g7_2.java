// Stand-in for a Google measurement flag supplier: only the members this app calls.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class g7_2 {
    public static final g7_2 b = new g7_2();

    public final Supplier<Object> a = i7_2::new;
}
