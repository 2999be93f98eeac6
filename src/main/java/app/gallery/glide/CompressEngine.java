package app.gallery.glide;

/**
 * The picker's compress engine: picked images are compressed before they are sent; quality is the
 * JPEG quality used.
 */
public final class CompressEngine {
    public final int quality = 80;
}
