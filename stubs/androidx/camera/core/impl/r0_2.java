// Stand-in for CameraX's ImageOutputConfig helpers (obfuscated name).
package androidx.camera.core.impl;

public final class r0_2 {
    private r0_2() {
    }

    public static final c_2 p = new c_2("camerax.core.imageOutput.resolutionSelector");

    /** validateConfig: nothing to check here. */
    public static void k(Object config) {
    }
}
