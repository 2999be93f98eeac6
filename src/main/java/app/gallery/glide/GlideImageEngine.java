package app.gallery.glide;

/**
 * The picker's image engine: the picker loads thumbnails through the app's default options.
 */
public final class GlideImageEngine {
    public static final GlideImageEngine INSTANCE = new GlideImageEngine();

    public final GlideConfig config = GlideConfig.getInstance();

    private GlideImageEngine() {
    }
}
