// Stand-in for CameraX's Config: option priorities.
package androidx.camera.core.impl;

public interface Config {
    enum OptionPriority {
        ALWAYS_OVERRIDE, HIGH_PRIORITY_REQUIRED, REQUIRED, OPTIONAL
    }
}
