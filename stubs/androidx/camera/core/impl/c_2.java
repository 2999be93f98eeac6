// Stand-in for CameraX's Config.Option (obfuscated name): an option id.
package androidx.camera.core.impl;

public class c_2 {
    public final String a;

    public c_2(String id) {
        this.a = id;
    }

    @Override
    public String toString() {
        return a;
    }
}
