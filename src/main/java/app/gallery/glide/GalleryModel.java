package app.gallery.glide;

/**
 * An avatar load: the image uri and the name whose initial shows until the image arrives.
 */
public final class GalleryModel {
    public final String uri;
    public final String name;

    public GalleryModel(String uri, String name) {
        this.uri = uri;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GalleryModel && String.valueOf(uri).equals(String.valueOf(((GalleryModel) o).uri))
                && String.valueOf(name).equals(String.valueOf(((GalleryModel) o).name));
    }

    @Override
    public int hashCode() {
        return String.valueOf(uri).hashCode() * 31 + String.valueOf(name).hashCode();
    }
}
