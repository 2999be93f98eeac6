// Stand-in for CameraX's analysis frame (obfuscated name): size, rotation info and close.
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
    public boolean closed;

    public p1_2(int width, int height, int rotation) {
        this.f = width;
        this.g = height;
        this.e = new Info(rotation);
    }

    @Override
    public void close() {
        closed = true;
    }
}
