// Stand-in for a CameraX frame/config value (obfuscated name).
package androidx.camera.core;

public class x_2 {
}
