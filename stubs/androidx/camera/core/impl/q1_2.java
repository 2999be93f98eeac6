// Stand-in for CameraX's SessionConfig (obfuscated q1_2): passed along only.
package androidx.camera.core.impl;

public class q1_2 {
}
