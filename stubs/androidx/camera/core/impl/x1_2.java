// Stand-in for CameraX's use-case attach info (obfuscated x1_2): session config a, use case config b, flags e (attached) and f (active).
package androidx.camera.core.impl;

import java.util.List;

public class x1_2 {
    public final q1_2 a;
    public final z1_2 b;
    public final i_2 c;
    public final List d;
    public boolean e;
    public boolean f;

    public x1_2(q1_2 a, z1_2 b, i_2 c, List d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
