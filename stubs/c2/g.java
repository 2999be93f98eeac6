// Stand-in for androidx mediarouter's platform route provider (shrunk name): keeps its context and callback.
package c2;

import android.content.Context;

public class g extends t {
    public final Context a;
    public final Object b;

    public g(Context context, Object callback) {
        this.a = context;
        this.b = callback;
    }
}
