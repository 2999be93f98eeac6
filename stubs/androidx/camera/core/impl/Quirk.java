// Stand-in for CameraX's Quirk marker.
package androidx.camera.core.impl;

public interface Quirk {
}
