// Stand-in for CameraX's validating session config builder (obfuscated p1_2): collects session configs.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public class p1_2 {
    public final List<q1_2> configs = new ArrayList<>();

    public void g(q1_2 sessionConfig) {
        configs.add(sessionConfig);
    }
}
