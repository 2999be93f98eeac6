/*
 * Creates a single instance up front, and getOptions hands every caller the same RequestOptions
 * object, built with Glide's default settings.
 */
package app.gallery.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's default image-load options.
 */
public final class GlideConfig {
    private static final GlideConfig instance = new GlideConfig();
    private final RequestOptions options = new RequestOptions();

    public static GlideConfig getInstance() {
        return instance;
    }

    public RequestOptions getOptions() {
        return options;
    }
}
