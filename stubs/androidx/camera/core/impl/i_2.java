// Stand-in for CameraX's StreamSpec (obfuscated i_2): passed along only.
package androidx.camera.core.impl;

public class i_2 {
}
