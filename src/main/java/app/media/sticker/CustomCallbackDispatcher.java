package app.media.sticker;

/** A CallbackDispatcher of the app's own making; CallbackDispatcher.isCustomType() tells it apart. */
public class CustomCallbackDispatcher extends CallbackDispatcher {
    public CustomCallbackDispatcher(int kind) {
        super(kind);
    }
}
