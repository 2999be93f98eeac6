// Stand-in for a CameraX use-case (obfuscated name) handed to a surface output as its owner.
package androidx.camera.core;

public class q1_2 {
}
