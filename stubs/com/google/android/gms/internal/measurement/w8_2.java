// Stand-in for a Google measurement flag supplier: only the members this app calls.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class w8_2 {
    public static final w8_2 b = new w8_2();

    public final Supplier<Object> a = y8_2::new;
}
