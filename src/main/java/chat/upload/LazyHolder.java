/*
 * Holds one static value created with LazyThreadSafetyMode.SYNCHRONIZED and per-instance fields,
 * each built from a LazyFactory given its own integer.
 */
package chat.upload;

import app.net.http.LazyFactory;

import kotlin.LazyThreadSafetyMode;

public final class LazyHolder {
    public static final Object LAZY_INSTANCE = kotlin.f_2.b(LazyThreadSafetyMode.SYNCHRONIZED, new LazyFactory(13));
    public final kotlin.d_2 firstLazy = kotlin.f_2.c(new LazyFactory(14));
    public final kotlin.d_2 secondLazy = kotlin.f_2.c(new LazyFactory(15));
    public final kotlin.d_2 thirdLazy;

    public LazyHolder() {
        kotlin.f_2.c(new LazyFactory(16));
        thirdLazy = kotlin.f_2.c(new LazyFactory(17));
    }
}
