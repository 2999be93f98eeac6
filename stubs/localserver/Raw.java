// Part of the LocalChatServer stand-in: a body that is not JSON (an image, a page, a package file).
package localserver;

public final class Raw {
    public final String contentType;
    public final byte[] bytes;

    public Raw(String contentType, byte[] bytes) {
        this.contentType = contentType;
        this.bytes = bytes;
    }
}
