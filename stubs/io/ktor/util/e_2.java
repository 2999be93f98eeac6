// Stand-in for ktor's case-insensitive map (shrunk name): names compared without case.
package io.ktor.util;

import java.util.List;
import java.util.TreeMap;

public class e_2 extends TreeMap<String, List<String>> {
    public e_2() {
        super(String.CASE_INSENSITIVE_ORDER);
    }
}
