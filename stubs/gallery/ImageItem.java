// Stand-in for the image picker's selected item: its file path.
package gallery;

public class ImageItem {
    public String path;
}
