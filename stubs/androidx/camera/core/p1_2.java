// Stand-in for CameraX's analysis frame (obfuscated name): size, rotation info, luminance plane and close.
package androidx.camera.core;

public class p1_2 implements AutoCloseable {
    /** Rotation info of the frame. */
    public static class Info {
        public final int rotation;

        public Info(int rotation) {
            this.rotation = rotation;
        }

        /** rotation degrees */
        public int b() {
            return rotation;
        }
    }

    public final Info e;
    public final int f;
    public final int g;
    /** The Y plane: one byte a pixel, rows of f bytes. */
    public final byte[] luminance;
    public volatile boolean closed;

    public p1_2(int width, int height, int rotation, byte[] luminance) {
        this.f = width;
        this.g = height;
        this.e = new Info(rotation);
        this.luminance = luminance;
    }

    @Override
    public void close() {
        closed = true;
    }
}
