// Stand-in for a Google measurement flag-group holder (obfuscated a7_2): b.a supplies the flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class a7_2 {
    public static final a7_2 b = new a7_2();

    public final Supplier<c7> a = c7::new;
}
