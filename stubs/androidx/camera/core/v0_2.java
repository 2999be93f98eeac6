// Stand-in for a CameraX value type (obfuscated name).
package androidx.camera.core;

public class v0_2 {
}
