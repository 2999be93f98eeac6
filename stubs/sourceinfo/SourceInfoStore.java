// Stand-in for AndroidVideoCache's SourceInfoStorage: remembered info (length, mime) per url.
package sourceinfo;

public interface SourceInfoStore {
    Object get(String url);

    void put(String url, Object sourceInfo);

    void release();
}
