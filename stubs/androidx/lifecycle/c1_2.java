// Stand-in for androidx ViewModelStore: only the members this app calls.
package androidx.lifecycle;

import java.util.LinkedHashMap;

public class c1_2 {
    public final LinkedHashMap<String, w0_2> a = new LinkedHashMap<>();
}
