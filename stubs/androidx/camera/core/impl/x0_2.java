// Stand-in for a CameraX config value (obfuscated name).
package androidx.camera.core.impl;

public class x0_2 {
}
