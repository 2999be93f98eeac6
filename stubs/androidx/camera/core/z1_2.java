// Stand-in for CameraX's TransformationInfo (obfuscated name).
package androidx.camera.core;

public abstract class z1_2 {
}
