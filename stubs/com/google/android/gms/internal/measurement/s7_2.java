// Stand-in for a Google measurement flag-group holder (obfuscated s7_2): b.a supplies the flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class s7_2 {
    public static final s7_2 b = new s7_2();

    public final Supplier<u7_2> a = u7_2::new;
}
