package gallery;

/**
 * Shared state of the media picker: ignoreTakePhoto hides the camera entry.
 */
public final class GalleryUtils {
    public static final GalleryUtils instance = new GalleryUtils();
    public boolean ignoreTakePhoto = true;
}
