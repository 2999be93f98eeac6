// Stand-in for the map SDK's small local store: a preferences file whose entries may be at most maxSize bytes.
package app.net;

import android.content.Context;
import android.content.SharedPreferences;

public final class LocalStore {
    public final int maxSize;
    public final String name;
    public final SharedPreferences prefs;

    public LocalStore(Context context, int maxSize, String name) {
        this.maxSize = maxSize;
        this.name = name;
        this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
