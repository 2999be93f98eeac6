// Stand-in for CameraX's CameraInternal (obfuscated name): a camera as the pipeline sees it; no members are called here.
package androidx.camera.core.impl;

public interface y_2 {
}
