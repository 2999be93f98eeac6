package p4;

/** One chosen media item: path is its local path. */
public class ChosenMediaItem {
    public String path;

    public ChosenMediaItem(String path) {
        this.path = path;
    }
}
