// Stand-in for Glide's StateVerifier: tracks whether a pooled object was recycled.
package app.chat.ui;

public class DownloadState {
    private volatile boolean recycled;

    public void throwIfRecycled() {
        if (recycled) throw new IllegalStateException("Already released");
    }

    public void setRecycled(boolean recycled) {
        this.recycled = recycled;
    }
}
