// Stand-in for a CameraX holder (obfuscated name): holds one value.
package androidx.camera.core;

public class e1 {
    public final Object b;

    public e1(Object value) {
        this.b = value;
    }
}
