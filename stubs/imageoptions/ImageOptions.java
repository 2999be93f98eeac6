// Stand-in for Glide's Option keys used by the app's loads.
package imageoptions;

public final class ImageOptions {
    /** Marks a load as an avatar/gallery load (boolean option). */
    public static final String FLAG_OPTION = "com.bumptech.glide.load.flag";

    private ImageOptions() {
    }
}
