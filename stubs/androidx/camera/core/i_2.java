// Stand-in for CameraX's AutoValue SurfaceOutput event (obfuscated name): names the surface provider an event is about.
package androidx.camera.core;

public final class i_2 {
    public final Object a;

    public i_2(Object surfaceOutput) {
        this.a = surfaceOutput;
    }
}
