// Stand-in for CameraX's UseCaseConfig (obfuscated z1_2): passed along only.
package androidx.camera.core.impl;

public class z1_2 {
}
