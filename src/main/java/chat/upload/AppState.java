package chat.upload;

/**
 * Upload-module state made once by LazyFactory(19); it carries no members yet, since nothing in the
 * app reads any.
 */
public final class AppState {
}
