// Stand-in for an image-viewer popup's show/dismiss callback.
package preview;

public interface PreviewListener {
    /** The viewer is shown. */
    void markChatActive();

    /** The viewer is closed. */
    void onDismiss();
}
