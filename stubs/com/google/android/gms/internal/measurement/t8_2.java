// Stand-in for a Google measurement flag supplier: only the members this app calls.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class t8_2 {
    public static final t8_2 b = new t8_2();

    public final Supplier<Object> a = v8_2::new;
}
