// Stand-in for the media picker library's chosen-media entry: only the members this app reads.
package picker;

public class MediaEntity {
    public String path;
    public String mimeType;

    public MediaEntity(String path, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }
}
