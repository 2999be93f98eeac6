// Stand-in for CameraX's DefaultSurfaceProcessor as seen by the app glue: the renderer it drives.
package render;

public class ImageSinkHolder {
    public final FrameRenderer renderer;

    public ImageSinkHolder(FrameRenderer renderer) {
        this.renderer = renderer;
    }

    public ImageSinkHolder() {
        this(new FrameRenderer());
    }
}
