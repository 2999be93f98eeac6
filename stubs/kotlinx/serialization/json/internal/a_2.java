// Stand-in for an obfuscated static holder (float-window registry by tag): only the members this app calls.
package kotlinx.serialization.json.internal;

import java.util.Map;

public final class a_2 {
    /** Floating windows by tag; created on first use by the caller. */
    public static Map<Object, Object> d;

    private a_2() {
    }
}
