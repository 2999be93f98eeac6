package chat.upload;

/**
 * One upload's state as reported to its callbacks: key names the upload, result is the server's
 * answer once complete, transferred and total count bytes.
 */
public final class UploadData {
    public final String key;
    public Object result;
    public long transferred;
    public long total;

    public UploadData(String key) {
        this.key = key;
    }
}
