package request;

/**
 * A request to decode an image: where it comes from (uri or path) and the size wanted.
 */
public class Request2 {
    public final Object source;
    public final int width;
    public final int height;

    public Request2(Object source, int width, int height) {
        this.source = source;
        this.width = width;
        this.height = height;
    }
}
