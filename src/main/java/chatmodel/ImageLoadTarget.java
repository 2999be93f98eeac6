package chatmodel;

/**
 * Target of an image load whose listener only wants to know the source string of the loaded
 * image.
 */
public class ImageLoadTarget {
    public final StringCallback sourceListener;

    public ImageLoadTarget(StringCallback sourceListener) {
        this.sourceListener = sourceListener;
    }
}
