// Stand-in for a Play services request de-duplicator (obfuscated name, package lost): pending
// requests by their completion source.
package app.chat.sync;

import java.util.HashMap;
import java.util.Map;

public class z_2 {
    public final Map<Object, Object> c_3 = new HashMap<>();
}
