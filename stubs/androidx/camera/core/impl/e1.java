// Stand-in for CameraX's PreviewConfig (obfuscated name): the option bundle of a Preview use case.
package androidx.camera.core.impl;

public class e1 {
    public final d1_2 a;

    public e1(d1_2 bundle) {
        this.a = bundle;
    }
}
